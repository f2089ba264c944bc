package unnamed

import android.content.res.Resources
import kotlin.Unit
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private class ShowToastCoroutine(
    private val messageWhenTrue: Int,
    private val messageWhenFalse: Int,
    private val source: Function0<Boolean>,
    private val scope: CoroutineScope,
    private val notifier: SnackbarHostState,
    private val resources: Resources
) : suspend (CoroutineScope) -> Unit {

    // Launched as a coroutine block (its callers hand it to launch).
    override suspend operator fun invoke(receiver: CoroutineScope) {
        // source runs on IO. Its Boolean picks which of the two message ids is posted back in the
        // caller's context.
        val result = withContext(Dispatchers.IO) {
            source()
        }
        postMessage(
            scope, notifier, resources,
            if (result) messageWhenTrue else messageWhenFalse
        )
    }

}

// Posts the message in scope as SnackbarMessage's kind 6 does: a snackbar already shown is
// dismissed first.
@Suppress("UNCHECKED_CAST")
private fun postMessage(scope: CoroutineScope, notifier: SnackbarHostState, resources: Resources, messageId: Int) {
    scope.launch(block = SnackbarMessage(notifier, resources.getString(messageId), null, 6) as suspend CoroutineScope.() -> Unit)
}
