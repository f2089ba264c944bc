package unnamed


import androidx.compose.material3.SnackbarHostState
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

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<*>?, p1 as CoroutineScope) as SnackbarMessage)
            .invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        // Kinds outside 0..7 become 8, which takes the else branch and its dismiss-first behavior.
        val kind = if (kind5 in 0..7) kind5 else 8.toByte()
        return SnackbarMessage(snackbars, message, completion as Continuation<Any?>?, kind)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // the kind decides whether a shown snackbar is dismissed first and which flags are passed
        when (kind5.toInt()) {
            // These kinds do not dismiss a snackbar that is already shown.
            0, 1, 7 -> {
                // started is set before showing, so resuming after the snackbar returns Unit
                // without showing it again.
                if (!started) {
                    started = true
                    val waiting = SnackbarHost.showSnackbar(snackbars, message, null, this, 14)
                    if (waiting == suspended) {
                        return suspended
                    }
                }
            }
            // Dismisses the current snackbar first but passes the same flags as kinds 0, 1 and 7.
            6 -> {
                if (!started) {
                    val currentState = snackbars.getCurrentSnackbarData()
                    currentState?.dismiss()
                    started = true
                    val waiting = SnackbarHost.showSnackbar(snackbars, message, null, this, 14)
                    if (waiting == suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                if (!started) {
                    val currentState = snackbars.getCurrentSnackbarData()
                    currentState?.dismiss()
                    started = true
                    val waiting = SnackbarHost.showSnackbar(snackbars, message, null, this, 2)
                    if (waiting == suspended) {
                        return suspended
                    }
                }
            }
        }
        return Unit
    }
}
