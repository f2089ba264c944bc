@file:JvmName("Results")

package unnamed

/**
 * Boxes a coroutine step's raw outcome (a value, or a `Result.Failure` from runCatching) as a
 * `kotlin.Result`, whose constructor Java cannot call. The raw value is kept as it is, so a
 * failure stays a failure.
 */
fun box(value: Any?): Result<Any?>? = Result.success(value)
