/*
 * resume suspends until its coroutine is cancelled, then throws CancellationException.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation

object SuspendRunner {
    // Never returns normally.
    suspend fun resume(): Nothing = awaitCancellation()
}
