/*
 * Continuation for a suspending call that ends in SuspendUtil.waitFor: on resume it stores the
 * result, sets label's sign bit and calls waitFor again with itself.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangelogContinuation extends ContinuationImpl {
    public Ref.ObjectRef L$0;
    public Object result;
    public int label;

    public ChangelogContinuation(final ResumeTarget resumeTarget) {
        super(resumeTarget);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendUtil.waitFor(0L, null, this);
    }
}
