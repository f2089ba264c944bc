package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending resolveState that ResultWrapper resumes (its frame: two spilled
 * SavedValues, the result and the label). No file holds the function's body or builds an owner, so
 * the type declares the one member its frame calls.
 */
public interface StateResolver {
    Object resolveState(Object value, Continuation continuation);
}
