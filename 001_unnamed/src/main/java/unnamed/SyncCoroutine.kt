/*
 * Two-argument suspend lambda whose first run starts one call picked by variant: 0 runs a sync
 * task through the report dialogs helper, any other value runs drag detection with start, end,
 * cancel and drag actions built on source. A later resumption only rethrows a failure and returns
 * Unit.
 */
package unnamed


import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
class SyncCoroutine(
	val scope: StateFactory,
	val source: ListenerHolder,
	continuation: Continuation<Any?>?,
	val variant: Byte,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
	/**
	 * Flipped before the call starts, so resuming after a suspension never starts the call again.
	 */
	var started = false

	override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
		return (create(continuation, scope) as SyncCoroutine).invokeSuspend(
			Unit
		)
	}

	override fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
		return SyncCoroutine(scope, source, continuation, variant)
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		if (started) {
			Results.throwOnFailure(result)
			return Unit
		}
		Results.throwOnFailure(result)
		this.started = true
		val outcome: Any?
		if (variant.toInt() == 0) {
			val task = SyncTask(source, null)
			outcome = ReportDialogs.run(scope, task, this)
		} else {
			val onStart = DragStartAction(source, 0)
			val onEnd = DragEndAction(source, 0)
			// The end action class built with kind 1 serves as the cancel handler.
			val onCancel = DragEndAction(source, 1)
			val onDrag = ListenerAction(source, 16)
			outcome = GestureDetectors.detectDrag(scope, onStart, onEnd, onCancel, onDrag, this)
		}
		if (outcome === suspended) {
			return suspended
		}
		return Unit
	}
}
