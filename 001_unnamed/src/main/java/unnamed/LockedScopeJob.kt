/*
 * Runs a suspend block while a RunnerOwner built from the caller's Job claims the ThreadOwner. It
 * then releases the claim and closes the next handle, whether the block returns or throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun LockedScopeJob(
    mutator: NodeLock,
    mutex: ThreadOwner,
    block: suspend (Any?) -> Any?,
    receiver: Any?,
    coroutineScope: CoroutineScope
): Any? {
    // Throws if the scope's context holds no Job.
    val priority = coroutineScope.coroutineContext[Job]!!
    val task = RunnerOwner(mutator, priority)
    mutex.claim(task)
    val previous = mutex.next
    previous.lock()
    try {
        val result = block(receiver)
        task.release(mutex)
        previous.close(null)
        return result
    } catch (ex: Throwable) {
        task.release(mutex)
        previous.close(null)
        throw ex
    }
}

/**
 * Clears ownership only while this task still holds it, ending once the CAS succeeds or another
 * owner has taken over.
 */
private fun Any.release(mutex: ThreadOwner) {
    while (true) {
        if (mutex.owner.compareAndSet(
                this,
                null
            ) || mutex.owner.get() !== this
        ) break
    }
}
