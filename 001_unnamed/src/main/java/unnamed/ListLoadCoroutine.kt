/*
 * First run collects the repository owner's event stream through a callback task that fills a new
 * list and writes to sink with the same variant, then suspends; a later resumption only rethrows a
 * failure and returns Unit.
 */
package unnamed

import kotlin.Unit
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class ListLoadCoroutine(
	val repository: FlowRepository,
	val sink: MutableState,
	continuation: Continuation?,
	val variant: Byte,
) : SuspendLambda(2, continuation), Function2 {
	/**
	 * Set before collecting, so a resumption takes the early return and never starts a second
	 * collection.
	 */
	var started = false

	override fun invoke(scope: CoroutineScope, continuation: Continuation): Any? {
		return (create(continuation, scope) as ListLoadCoroutine).invokeSuspend(
			Unit
		)
	}

	override fun create(continuation: Continuation, value: Any?): Continuation {
		return ListLoadCoroutine(repository, sink, continuation, variant)
	}

	override fun invokeSuspend(result: Any?): Any? {
		if (started) {
			Results.throwOnFailure(result)
			return Unit
		}
		Results.throwOnFailure(result)
		val list = ArrayList<Any?>()
		val owner = repository.owner
		val task = CallbackTask(list, sink, variant)
		this.started = true
		EventStream.collect(owner, task, this)
		return CoroutineSingletons.COROUTINE_SUSPENDED
	}
}
