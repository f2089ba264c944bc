package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

/**
 * The owner of the suspending runSuspend that ContinuationWrapper resumes (its frame: the spilled
 * job, the result and the label). No file holds the function's body or builds an owner, so the type
 * declares the one member its frame calls.
 */
public interface SuspendOwner {
    Object runSuspend(Job job, Continuation continuation);
}
