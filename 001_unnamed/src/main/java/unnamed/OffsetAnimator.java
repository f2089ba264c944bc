package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending offsetBy that OffsetSuspendContinuation resumes (its frame: the
 * spilled reference, the result and the label). No file holds the function's body or builds an
 * owner, so the type declares the one member its frame calls.
 */
public interface OffsetAnimator {
    Object offsetBy(float delta, Continuation continuation);
}
