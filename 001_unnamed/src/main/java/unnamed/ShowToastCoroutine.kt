package unnamed

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ShowToastCoroutine(
    private val messageWhenTrue: Int,
    private val messageWhenFalse: Int,
    private val source: Function0,
    private val scope: CoroutineScope,
    private val notifier: SnackbarHostState,
    private val resources: Resources
) {

    suspend operator fun invoke() {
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
