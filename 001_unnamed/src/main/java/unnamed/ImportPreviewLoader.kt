package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Unit
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.res.Resources
import android.net.Uri

import java.io.File
import java.util.Locale

/**
 * A community library's import preview: its archive downloaded on the IO dispatcher (the download
 * block, IconPickerCoroutine kind 2, reporting into uploadState), then the import preview opened
 * on it; a failure goes to the error handler, or, signed out with no token, to the sign-in action.
 */
class ImportPreviewLoader(
    val context: Context,
    val fileName: String,
    val settings: LibraryStrings,
    val uploadState: MutableFloatState,
    val previewState: MutableState<Any?>,
    val locale: Locale?,
    val token: String?,
    val authClient: SelectionState2,
    val resources: Resources,
    val errorSink: androidx.compose.runtime.MutableIntState,
    val scope: CoroutineScope,
    val errorHandler: androidx.compose.material3.SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: CoroutineScope) {
        // The download block runs on the IO dispatcher; its boxed Result is the outcome.
        val io = Dispatchers.IO
        val task = IconPickerCoroutine(this.context, fileName, this.settings, uploadState, null, 2.toByte())
        val d = withContext(io, task as suspend CoroutineScope.() -> Any?) as Result<Any?>
        // The preview is cleared on success and failure alike.
        previewState.value = null
        if (d.isSuccess) {
            val file = d.getOrThrow() as File
            val context = this.context
            val uri: Uri = CommunityApi.getFileUri(context, file)
            // On success a null locale throws here.
            val n = locale!!
            val settings = this.settings
            context.startActivity(
                ScoreRules.buildImportIntent(
                    context,
                    uri,
                    settings.localized(n),
                    settings.id,
                    settings.owner,
                    settings.ownerName,
                    settings.ownerAvatar
                )
            )
        }
        val e: Throwable? = d.exceptionOrNull()
        if (e != null) {
            // With no token, a failure carrying the "signed_out" code goes to the auth action
            // instead of the handler. With a token, every failure goes to the handler.
            if (token == null) {
                val dy = e as? ApiException
                if (dy?.code == "signed_out") {
                    authClient.callback.invoke()
                } else {
                    Snackbars.handleError(resources, errorSink, this.scope, errorHandler, e)
                }
            } else {
                Snackbars.handleError(resources, errorSink, this.scope, errorHandler, e)
            }
        }
    }
}
