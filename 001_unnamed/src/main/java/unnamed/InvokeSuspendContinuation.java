/*
 * Continuation frame for a suspending collect on a CatchingFlow. On resumption it saves the
 * result, flags the label and calls flow.collect again with itself, so that call can continue from
 * the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public PendingResult action;
    public final CatchingFlow flow;
    /**
     * Holds the result the suspended call resumed with.
     */
    public Object value;
    public int label;

    public InvokeSuspendContinuation(CatchingFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit tells the suspend function it is being resumed.
        label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
