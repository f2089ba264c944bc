package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending execute that ContinuationDelegate resumes (its frame: the result and
 * the flags). No file holds the function's body or builds an owner, so the type declares the one
 * member its frame calls.
 */
public interface SuspendTask {
    Object execute(Continuation continuation);
}
