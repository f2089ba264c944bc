/*
 * Continuation for a suspended runSuspendingWithView call: on resume it saves the result, sets the
 * sign bit of label and calls that function again with this continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendingContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells runSuspendingWithView it is being resumed, so it restores its state
        // from this object instead of using the null arguments.
        this.label |= Integer.MIN_VALUE;
        return FileBytesKt.runSuspendingWithView(null, null, null, null, null, null, null, null, null, this);
    }
}
