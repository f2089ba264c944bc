/*
 * Shows one message through a SnackbarHostState from inside a hand-run suspend lambda. Kind 6 and
 * every kind outside 0, 1 and 7 first dismiss whatever snackbar is showing, while kinds 0, 1 and 7
 * queue behind it. The started flag makes sure that a resume after showSnackbar suspends does not
 * show the message again, and that it falls through to return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
class SnackbarMessage(
    val snackbars: SnackbarHostState,
    val message: String,
    completion: Continuation<Any?>?,
    val kind5: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // set once the snackbar has been requested
    var started: Boolean = false

    /**
     * Runs a fresh copy from create, so started is false at the start of each invocation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SnackbarMessage)
            .invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // An out-of-range kind such as 12 becomes 8, which takes the else branch like kinds 2 to
        // 5.
        val kind = if (kind5 in 0..7) kind5 else 8.toByte()
        return SnackbarMessage(snackbars, message, completion as Continuation<Any?>?, kind) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        // the kind decides whether a shown snackbar is dismissed first and which flags are passed
        when (kind5.toInt()) {
            0, 1, 7 -> {
                // On resume, started is already true, so this branch is skipped and the lambda
                // completes.
                if (!started) {
                    started = true
                    val waiting = CoroutineCalls.call(this) { snackbars.showSnackbar(message) }
                    if (waiting == suspended) {
                        return suspended
                    }
                }
            }
            6 -> {
                if (!started) {
                    val currentState = snackbars.currentSnackbarData
                    // Dismissing the visible snackbar lets this message replace it instead of
                    // waiting in the queue.
                    currentState?.dismiss()
                    started = true
                    val waiting = CoroutineCalls.call(this) { snackbars.showSnackbar(message) }
                    if (waiting == suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                // Kinds 2 to 5 and 8 land here and act the same as kind 6.
                if (!started) {
                    val currentState = snackbars.currentSnackbarData
                    currentState?.dismiss()
                    started = true
                    val waiting = CoroutineCalls.call(this) { snackbars.showSnackbar(message) }
                    if (waiting == suspended) {
                        return suspended
                    }
                }
            }
        }
        return Unit
    }
}
