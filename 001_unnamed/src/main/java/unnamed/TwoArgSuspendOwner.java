package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the two-argument suspending u0 that SuspendContinuation resumes (its frame: the
 * result and the label). No file holds the function's body or builds an owner, so the type declares
 * the one member its frame calls.
 */
public interface TwoArgSuspendOwner {
    Object u0(Object first, Object second, Continuation continuation);
}
