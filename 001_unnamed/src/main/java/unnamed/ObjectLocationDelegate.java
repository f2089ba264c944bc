package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending continueWith that SuspendingCallback resumes (its frame: one spilled
 * ObjectLocationOwner, the result and the flags). No file holds the function's body or builds an
 * owner, so the type declares the one member its frame calls.
 */
public interface ObjectLocationDelegate {
    Object continueWith(Continuation continuation);
}
