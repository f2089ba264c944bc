@file:JvmName("Results")

package unnamed

/**
 * Boxes a coroutine step's raw outcome (a value, or a `Result.Failure` from runCatching) as a
 * `kotlin.Result`, whose constructor Java cannot call. The raw value is kept as it is, so a
 * failure stays a failure.
 */
fun box(value: Any?): Result<Any?>? = Result.success(value)

/** The failure's throwable when [value] is a coroutine step's failed raw outcome, else null. */
fun exceptionOrNull(value: Any?): Throwable? = Result.success(value).exceptionOrNull()

/** The success value held by a boxed [result] (null for a failure). */
fun getOrNull(result: Any?): Any? = (result as Result<*>).getOrNull()

/** Whether a boxed [result] holds a failure (Java reads this as its value being a `Result.Failure`). */
fun failed(result: Any?): Boolean = (result as Result<*>).isFailure

/** The raw outcome a boxed [result] holds: its value, or its `Result.Failure`. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun unbox(result: Any?): Any? = (result as Result<*>).value

/** The failure's throwable of a boxed [result], or null when it holds a value. */
fun exceptionOf(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()

/** A channel's `trySend` (its `ChannelResult` is a value class Java cannot read): whether [value] went in. */
fun trySend(channel: kotlinx.coroutines.channels.SendChannel<Any?>, value: Any?): Boolean = channel.trySend(value).isSuccess
