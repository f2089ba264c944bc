package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending a that CoroutineFrame2 resumes (its frame: the result and the
 * label). No file holds the function's body or builds an owner, so the type declares the one member
 * its frame calls.
 */
public interface NoArgSuspendOwner {
    Object a(Continuation continuation);
}
