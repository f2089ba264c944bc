package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.Unit
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Context

/**
 * Both constructors take the same types in a different order, and the order sets the variant.
 * loadingState first gives 1, and context first gives 0.
 */
class AccountStateCoroutine : SuspendLambda, Function2 {
	var started = false
	val variant: Byte
	val context: Context
	val packageName: String
	val loadingState: MutableState
	val accountState: MutableState

	constructor(
		loadingState: MutableState,
		context: Context,
		packageName: String,
		accountState: MutableState,
		continuation: Continuation?,
	) : super(2, continuation) {
		this.variant = 1
		this.loadingState = loadingState
		this.context = context
		this.packageName = packageName
		this.accountState = accountState
	}

	constructor(
		context: Context,
		packageName: String,
		loadingState: MutableState,
		accountState: MutableState,
		continuation: Continuation?,
	) : super(2, continuation) {
		this.variant = 0
		this.context = context
		this.packageName = packageName
		this.loadingState = loadingState
		this.accountState = accountState
	}

	override fun invoke(scope: CoroutineScope, continuation: Continuation): Any? {
		return (create(continuation,
			scope
		) as AccountStateCoroutine).invokeSuspend(Unit)
	}

	override fun create(continuation: Continuation, value: Any?): Continuation {
		// Each copy is rebuilt through the constructor that sets the same variant.
		return when (variant.toInt()) {
			0 -> AccountStateCoroutine(context, packageName, loadingState, accountState, continuation)
			else -> AccountStateCoroutine(loadingState, context, packageName, accountState, continuation)
		}
	}

	override fun invokeSuspend(result: Any?): Any? {
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		when (variant.toInt()) {
			0 -> {
				if (started) {
					Results.throwOnFailure(result)
				} else {
					Results.throwOnFailure(result)
					// The clear runs on the IO dispatcher with UncancellableJob added to its
					// context.
					val job = UncancellableJob.instance
					val io = Dispatchers.IO
					val jobContext = CoroutineContexts.plus(job, io)
					val task = AccountClearTask(context, packageName, null, 0)
					this.started = true
					if (ReportDialogs.withContext(jobContext, task, this) === suspended) {
						return suspended
					}
				}
				// Runs after the clear both when it completes at once and after a resume. The
				// accountState value must hold a Callback, or the cast throws.
				loadingState.value = null
				(accountState.value as Function0).invoke()
				return Unit
			}

			else -> {
				var outcome = result
				if (started) {
					Results.throwOnFailure(outcome)
				} else {
					Results.throwOnFailure(outcome)
					// Cleared before loading; it is set again only if the load fails.
					loadingState.value = false
					val io = Dispatchers.IO
					val task = ContextLoadTask(context, packageName, null, 10)
					this.started = true
					outcome = ReportDialogs.withContext(io, task, this)
					if (outcome === suspended) {
						return suspended
					}
				}
				val d = (outcome as Outcome).value
				if (d !is ResultFailure) {
					accountState.value = d as AccountProfile
				}
				// On failure the flag is raised only when no profile was loaded before
				if (Outcome.exceptionOrNull(d) != null) {
					loadingState.value = (accountState.value as AccountProfile?) == null
				}
				return Unit
			}
		}
	}
}
