/*
 * Continuation state for AppListSuspend.run. On resume it stores the result, sets bit 31 of label,
 * and re-enters run with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return AppListSuspend.run(null, null, null, this);
    }

    public SuspendingContinuation4(Continuation continuation) {
        super(continuation);
    }
}
