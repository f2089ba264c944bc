/*
 * Hands the repository's counter a PackCount for packId, run in the caller's scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class LoadCountCoroutine(
    private val repository: PackRepository,
    private val packId: Long,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        repository.counter(scope, PackCount(packId))
    }

}
