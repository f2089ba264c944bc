/*
 * Resume frame for a suspended CollectingFlow.collect call: invokeSuspend stores the result, sets
 * the sign bit of state and calls collect again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public final CollectingFlow source;
    public Object value;
    public int state;

    public FlowContinuation(CollectingFlow source, Continuation y) {
        super(y);
        this.source = source;
    }

    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }
}
