// StatusCardActions: two buttons of the home screen's status card (ThemeActionContinuation2 state
// 4 launches them in the screen's scope; each is given the card's snackbar and messages, and a
// completion it does not keep).
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The card's "restart the launcher": the module in the launcher is asked to restart it
 * ([ChannelBuilder.restart], on the IO dispatcher, as the settings screen's restart row asks),
 * then [restartingMessage] is shown, or [failedMessage] when the launcher did not answer.
 */
@Suppress("UNUSED_PARAMETER")
class BackupRequestCoroutine(
    private val snackbarHost: SnackbarHostState,
    private val failedMessage: String,
    private val context: Context,
    private val restartingMessage: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        val asked = withContext(Dispatchers.IO) { ChannelBuilder.restart(context) } != RestartStatus.FAILED
        snackbarHost.currentSnackbarData?.dismiss()
        snackbarHost.showSnackbar(if (asked) restartingMessage else failedMessage)
    }
}

/**
 * The card's "turn themed icons on": the module turns the launcher's themed-icons switch on and
 * restarts it (ReadBytesCoroutine kind 11, the bridge's `hometint:themed_on`, on the IO
 * dispatcher); only a launcher that did not answer is told, with [failedMessage].
 */
@Suppress("UNUSED_PARAMETER")
class ExportCoroutine(
    private val snackbarHost: SnackbarHostState,
    private val failedMessage: String,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: CoroutineScope) {
        val done = withContext(Dispatchers.IO, ReadBytesCoroutine(context, null, 11) as suspend CoroutineScope.() -> Any?) as Boolean
        if (!done) {
            snackbarHost.currentSnackbarData?.dismiss()
            snackbarHost.showSnackbar(failedMessage)
        }
    }
}
