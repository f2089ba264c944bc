/*
 * Each function forwards value to one call on its argument and leaves the CoroutineScope receiver
 * unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.progressAnimationCoroutine(target: io0, value: Float) {
    ve.g(target.a, value, target.c, target.b)
}

suspend fun CoroutineScope.animationRunnerCoroutine(runner: en0, value: Float) {
    runner.a(value)
}
