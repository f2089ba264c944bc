package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Context

/**
 * Both constructors take the same types in a different order, and the order sets the variant.
 * loadingState first gives 1, and context first gives 0. The continuation either is given is
 * not kept: the coroutine is launched as a suspend function of its scope.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class AccountStateCoroutine private constructor(
	val variant: Byte,
	val context: Context,
	val packageName: String,
	val loadingState: MutableState<Any?>,
	val accountState: MutableState<Any?>,
) : suspend (CoroutineScope) -> kotlin.Unit {

	constructor(
		loadingState: MutableState<Any?>,
		context: Context,
		packageName: String,
		accountState: MutableState<Any?>,
		continuation: Continuation<*>?,
	) : this(1, context, packageName, loadingState, accountState)

	constructor(
		context: Context,
		packageName: String,
		loadingState: MutableState<Any?>,
		accountState: MutableState<Any?>,
		continuation: Continuation<*>?,
	) : this(0, context, packageName, loadingState, accountState)

	override suspend fun invoke(scope: CoroutineScope) {
		when (variant.toInt()) {
			0 -> {
				// The sign-out (SessionCoroutine's mode 0) runs on the IO dispatcher, and no
				// cancellation stops it half way.
				val task = SessionCoroutine(context, packageName, null, 0)
				withContext(NonCancellable + Dispatchers.IO, task as suspend CoroutineScope.() -> Any?)
				// Runs after the clear. The accountState value must hold a Callback, or the cast
				// throws.
				loadingState.value = null
				(accountState.value as Function0<*>).invoke()
			}

			else -> {
				// Cleared before loading; it is set again only if the load fails.
				loadingState.value = false
				val task = ResourceTask(context, packageName, null, 10)
				val outcome = withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?) as Result<*>
				outcome.onSuccess { accountState.value = it as StatsInfo }
				// On failure the flag is raised only when no statistics were loaded before
				if (outcome.exceptionOrNull() != null) {
					loadingState.value = (accountState.value as StatsInfo?) == null
				}
			}
		}
	}
}
