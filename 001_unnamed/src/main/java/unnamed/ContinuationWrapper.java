/*
 * A continuation frame for SuspendOwner.runSuspend. On resume, invokeSuspend stores the result and
 * sets the sign bit of label. It then re-enters runSuspend with a null job and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public int label;
    public final SuspendOwner owner;
    public Object result;
    public kotlinx.coroutines.Job job;

    public ContinuationWrapper(SuspendOwner p01, Continuation continuation) {
        super(continuation);
        owner = p01;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Kotlin state machines use the sign bit of label to tell a resumed call from a fresh one.
        label = (this.label | Integer.MIN_VALUE);
        return owner.runSuspend((kotlinx.coroutines.Job) null, this);
    }
}
