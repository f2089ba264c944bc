// LibraryChanges: the changes page of an automatic library update (LibraryChangesActivity with a
// library and the update's time: the `HistoryEntry.showAtTime` it calls). ApplyUpdateAction reads
// the update record and works out its diff on the IO dispatcher (marking the update seen); the
// page shows it through UpdateNoticeContent (loading, the notice and DiffSections' diff, or that
// the changes could not be loaded, with a close button). Its icons go in rows as many as the
// window's width holds. With a source library instead (LibraryChangesActivity's source mode,
// AppLambda kind 3: a source-changed prompt's "Preview and update"), the page shows what taking
// the source's current icons would change in the library (the icons it took from an older version
// of the source, collectSharedRules' prompt) and its update button takes them: the library's
// icons saved with the source's current ones, the asking screen ([owner]) then saying so with an
// undo that saves the icons back.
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
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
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

/**
 * The library [libraryId]'s icons as they are, and as they would be with the current icons of the
 * source library [sourceId] in place of those it took from an older version of it; null when
 * either library is gone.
 */
@Suppress("UNCHECKED_CAST")
private fun sourceChanges(libraryId: String, sourceId: String): Triple<LibraryRef, List<LibraryIcon>, List<LibraryIcon>>? {
    val libraries = ThemeRepository.config.libraries as List<LibraryRef>
    val library = libraries.firstOrNull { it.libraryId == libraryId } ?: return null
    val source = libraries.firstOrNull { it.libraryId == sourceId } ?: return null
    val icons = ThemeRepository.loadLibrary(libraryId) as List<LibraryIcon>
    val sourceIcons = ThemeRepository.loadLibrary(sourceId) as List<LibraryIcon>
    val updated = icons.map { icon ->
        val from = icon.from
        if (from == null || from.version == source.version || findMatchingRule(from, libraries)?.libraryId != sourceId) {
            return@map icon
        }
        // The source's icon for the same app (by its target, else its name) in the same kind.
        val match = sourceIcons.firstOrNull { it.color == icon.color && from.target != null && it.target == from.target }
            ?: sourceIcons.firstOrNull { it.color == icon.color && it.name == from.name }
            ?: return@map icon
        // The link to the source keeps its library, target and name and takes the version and file.
        LibraryIcon(icon.name, match.file, icon.target, icon.source, match.color,
            LibraryMeta.copy(from, null, source.version, match.file, null, null, 1 or 32 or 64))
    }
    return Triple(library, icons, updated)
}

/**
 * What taking the current icons of the source library [sourceId] changes in [libraryId], with the
 * update button taking them; the message goes to the asking screen [owner]; [onClose] leaves.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun changesFromSource(repository: ImageRepository, libraryId: String, sourceId: String, owner: String?, onClose: () -> Unit) {
    val context = LocalContext.current
    val resources = context.resources
    val scope = rememberCoroutineScope()
    // The library, its icons and its icons with the source's changes, with their diff; null while it reads.
    val loaded = remember(libraryId, sourceId) { mutableStateOf<Result<Pair<Triple<LibraryRef, List<LibraryIcon>, List<LibraryIcon>>?, DiffResult?>>?>(null) }
    LaunchedEffect(libraryId, sourceId) {
        loaded.value = withContext(Dispatchers.IO) {
            runCatching {
                val changes = sourceChanges(libraryId, sourceId)
                changes to changes?.let { EqualityPolicy.diffVersions(it.first, it.second, it.first, it.third) }
            }
        }
    }
    val density = LocalDensity.current.density
    val columns = ((LocalConfiguration.current.screenWidthDp - 32 + 8) / 56).coerceAtLeast(1)
    val snackbar = remember { SnackbarHostState() }
    val result = loaded.value
    val changes = result?.getOrNull()?.first
    val diff = result?.getOrNull()?.second
    actionScaffold(stringResource(R.string.preview_and_update), onClose, snackbar, {
        if (changes != null && changes.second != changes.third) {
            TextButton(onClick = {
                scope.launch {
                    withContext(Dispatchers.IO) { ThemeRepository.saveLibrary(libraryId, changes.third) }
                    val name = changes.first.localizedName(resources.configuration.locales.get(0))
                    if (owner != null) {
                        val undo: suspend () -> kotlin.Unit = { withContext(Dispatchers.IO) { ThemeRepository.saveLibrary(libraryId, changes.second) } }
                        ComposeUtils.putUndoAction(owner, resources.getString(R.string.library_updated, name), undo as (Any?) -> Any?)
                    }
                    onClose()
                }
            }) { Text(stringResource(R.string.update)) }
        }
    }) { list ->
        when {
            result == null -> addDiffSection(list, null, columns, density, "diff", resources)
            changes == null || diff == null -> list.item(null, "empty", EmptyContent(onClose, 0.toByte()) as @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
            else -> addDiffSection(list, diff, columns, density, "diff", resources)
        }
    }
}
