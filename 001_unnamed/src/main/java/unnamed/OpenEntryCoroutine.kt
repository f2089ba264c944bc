// OpenEntryCoroutine: a catalog library's download (OpenEntryAction, which marks it as under way
// and its progress at 0 first): on the IO dispatcher the archive is downloaded ([progress] follows
// it) and its download counted, then the import preview of the archive opens over the screen
// (ScoreRules.buildImportIntent);
// a failure says why. Either way the library is no longer under way ([installing]).
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.io.IOException
import java.util.Locale
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNUSED_PARAMETER")
class OpenEntryCoroutine(
    private val context: Context,
    private val source: String?,
    private val library: LibraryStrings,
    private val locale: Locale,
    private val progress: MutableFloatState,
    private val installing: MutableState<Any?>,
    private val screen: ImageRepository,
    login: String?,
    session: ReportState,
    private val resources: Resources,
    counter: MutableIntState,
    scope: CoroutineScope,
    private val snackbar: SnackbarHostState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                val file = CommunityApi.INSTANCE.downloadArchive(context, source, library) { done ->
                    progress.floatValue = done as Float
                    Unit
                } ?: throw IOException("no archive")
                runCatching { CommunityApi.INSTANCE.countDownload(context, source, library) }
                ScoreRules.buildImportIntent(
                    context, CommunityApi.getFileUri(context, file), library.displayName(locale), library.id,
                    library.owner, library.ownerName, library.ownerAvatar,
                )
            }
        }
        installing.value = null
        result.onSuccess { intent -> screen.activity.startActivity(intent) }.onFailure { error ->
            snackbar.currentSnackbarData?.dismiss()
            snackbar.showSnackbar(ReportDialogs.errorMessage(resources, error))
        }
    }
}
