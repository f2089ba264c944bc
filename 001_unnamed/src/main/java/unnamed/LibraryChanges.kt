// LibraryChanges: the changes page of an automatic library update (LibraryChangesActivity with a
// library and the update's time: the `HistoryEntry.showAtTime` it calls). ApplyUpdateAction reads
// the update record and works out its diff on the IO dispatcher (marking the update seen); the
// page shows it through UpdateNoticeContent (loading, the notice and DiffSections' diff, or that
// the changes could not be loaded, with a close button). Its icons go in rows as many as the
// window's width holds.
@file:JvmName("LibraryChanges")

package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

/** The changes of [libraryId]'s update made at [at] (epoch milliseconds); [onClose] leaves. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun changesAtTime(repository: ImageRepository, libraryId: String, at: Long, onClose: () -> Unit) {
    val context = LocalContext.current
    val resources = context.resources
    // The boxed result of ApplyUpdateAction: the (update, diff) pair, or the failure; null while it reads.
    val loaded = remember(libraryId, at) { mutableStateOf<Any?>(null) }
    LaunchedEffect(libraryId, at) {
        loaded.value = withContext(Dispatchers.IO, ApplyUpdateAction(context, libraryId, at, null) as suspend CoroutineScope.() -> Any?)
    }
    val item = (loaded.value as Result<*>?)?.getOrNull() as kotlin.Pair<*, *>?
    val density = LocalDensity.current.density
    // The icons' columns: 48 dp icons 8 dp apart between the list's 16 dp margins.
    val columns = ((LocalConfiguration.current.screenWidthDp - 32 + 8) / 56).coerceAtLeast(1)
    val snackbar = remember { SnackbarHostState() }
    screenScaffold(stringResource(R.string.view_changes), onClose, snackbar, UpdateNoticeContent(resources, item, columns, density, loaded, onClose) as (androidx.compose.foundation.lazy.LazyListScope) -> Any?)
}
