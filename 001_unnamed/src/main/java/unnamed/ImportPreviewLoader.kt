package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.Dispatchers
import kotlin.Unit
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.res.Resources
import android.net.Uri

import java.io.File
import java.util.Locale

class ImportPreviewLoader(
    val context: Context,
    val fileName: String,
    val settings: LibraryStrings,
    val uploadState: MutableFloatState,
    val previewState: MutableState,
    val locale: Locale?,
    val token: String?,
    val authClient: SelectionState2,
    val resources: Resources,
    val errorSink: androidx.compose.runtime.MutableIntState,
    val scope: CoroutineScope,
    val errorHandler: androidx.compose.material3.SnackbarHostState,
    continuation: Continuation?,
) : SuspendLambda(2, continuation), Function2 {
    var loading = false

    override fun invoke(scope: CoroutineScope, continuation: Continuation): Any? {
        return (create(
            continuation,
            scope
        ) as ImportPreviewLoader).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation, value: Any?): Continuation {
        return ImportPreviewLoader(
            context,
            fileName,
            settings,
            uploadState,
            previewState,
            locale,
            token,
            authClient,
            resources,
            errorSink,
            this.scope,
            errorHandler,
            continuation
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        // On the first call PrepareImportTask runs on the IO dispatcher and its outcome replaces
        // result. On resume that outcome arrives as result.
        if (loading) {
            Results.throwOnFailure(outcome)
        } else {
            Results.throwOnFailure(outcome)
            val io = Dispatchers.IO
            val task = PrepareImportTask(this.context, fileName, this.settings, uploadState, null, 2)
            // Set before suspending so the resumed call skips straight to handling the outcome.
            this.loading = true
            outcome = ReportDialogs.withContext(io, task, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        val d = (outcome as Outcome).value
        // The preview is cleared on success and failure alike.
        previewState.value = null
        if (d !is ResultFailure) {
            val file = d as File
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
        val e: Throwable? = Outcome.exceptionOrNull(d)
        if (e != null) {
            // With no token, a failure carrying the "signed_out" code goes to the auth action
            // instead of the handler. With a token, every failure goes to the handler.
            if (token == null) {
                val dy = e as? ApiException
                if (dy?.code == "signed_out") {
                    (authClient.action as Function0).invoke()
                } else {
                    ErrorHandling.handleError(resources, errorSink, this.scope, errorHandler, e)
                }
            } else {
                ErrorHandling.handleError(resources, errorSink, this.scope, errorHandler, e)
            }
        }
        return Unit
    }
}
