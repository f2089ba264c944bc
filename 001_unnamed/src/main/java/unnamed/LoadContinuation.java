/*
 * Stores the resumed result, sets the sign bit of label and re-enters SharedSpecs.load with this
 * continuation, so load can pick up its suspended state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SharedSpecs.load(null, null, this);
    }

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
