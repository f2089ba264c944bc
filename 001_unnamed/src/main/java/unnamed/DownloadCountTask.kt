package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The reviews page's download before a review (ReviewScreens.requestDownloadIfNeeded, where the
 * page says "not_downloaded" of a library that is installed): the community [source] counts the
 * download of [library] for this account (CommunityApi.countDownload, on the IO dispatcher); the
 * page then reloads ([refreshCounter]) and the review editor opens. A failure goes to
 * ReviewActions.onError.
 */
class DownloadCountTask(
    private val actions: ReviewActions,
    private val context: Context,
    private val source: String,
    private val library: LibraryStrings,
    private val refreshCounter: MutableIntState,
    private val editorVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val counted = withContext(Dispatchers.IO) {
            runCatching { CommunityApi.INSTANCE.countDownload(context, source, library) }
        }
        counted.onSuccess {
            refreshCounter.intValue += 1
            editorVisible.value = true
        }
        counted.onFailure { actions.onError(it) }
    }
}
