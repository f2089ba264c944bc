package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending calls made from the coroutine state machines written out by hand (the SuspendLambda
 * subclasses): each starts the call with the machine as its continuation, as a suspension point
 * does, and returns the call's result or COROUTINE_SUSPENDED; the machine is resumed with the
 * result later.
 */
object CoroutineCalls {
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
        call(continuation) { kotlinx.coroutines.delay(timeMillis) }

    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        call(continuation) { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }

    @Suppress("UNCHECKED_CAST")
    fun call(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
