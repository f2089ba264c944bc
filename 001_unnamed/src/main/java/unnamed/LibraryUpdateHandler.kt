/*
 * Reacts to a finished job once it is launched as a suspend function of a scope: it dismisses any
 * visible snackbar, shows the outcome, and on undo reverts the change. A migration bumps the home
 * screen counter, then reports a timeout, a failure, nothing moved, or the applied and skipped
 * counts; undo re-sends counts.previous to ThemeRepository. A library result reports the new name
 * and version, offering undo only when a snapshot exists, and on undo syncs that snapshot on the
 * IO dispatcher. Both branches end by clearing their pending holder, but only while it still holds
 * this same object.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.res.Resources
import moe.dratenix.hometint.R

// kind 0 reports a finished migration, kind 1 a finished library update
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class LibraryUpdateHandler private constructor(
    val kind: Byte,
    val extra: Any?,
    val event: Any?,
    val snackbars: SnackbarHostState,
    val resources: Resources,
) : suspend (CoroutineScope) -> kotlin.Unit {

    // Kind 0 keeps the migration (a move-over from another launcher, ThemeImporter.moveStatus) in
    // extra and the home screen's refresh counter in event. Kind 1 keeps its
    // LibraryEvent in event. The continuation either constructor is given is not kept: the
    // handler is launched as a suspend function of its scope (LaunchedEffect).
    constructor(
        migration: MoveStatus?,
        uiState: androidx.compose.runtime.MutableIntState?,
        snackbars: SnackbarHostState,
        resources: Resources,
        completion: Continuation<Any?>?
    ) : this(0, migration, uiState, snackbars, resources)

    /**
     * Kind 1 has no extra value; its LibraryEvent travels in event.
     */
    constructor(
        event: LibraryEvent?,
        resources: Resources,
        snackbars: SnackbarHostState,
        completion: Continuation<Any?>?
    ) : this(1, null, event, snackbars, resources)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 takes the library branch.
        when (kind.toInt()) {
            0 -> {
                val uiState = event as androidx.compose.runtime.MutableIntState?
                val migration = extra as MoveStatus?
                run finished@{
                    // Returning here leaves invoke entirely, so the moveStatus clearing below is
                    // skipped.
                    if (migration == null) return
                    val source = migration.entry
                    val access = migration.read
                    val counts = migration.resolved
                    // The counter is bumped before any outcome check, so timeouts and failures
                    // also trigger a refresh.
                    if (uiState != null) uiState.intValue += 1
                    // Dismissing first makes the new message show at once instead of waiting
                    // behind the current one.
                    snackbars.currentSnackbarData?.dismiss()
                    if (access is TimedOutState) {
                        snackbars.showSnackbar(resources.getString(R.string.system_icons_no_root))
                        return@finished
                    }
                    if (counts == null) {
                        snackbars.showSnackbar(resources.getString(R.string.migrate_failed, source.label))
                        return@finished
                    }
                    val skipped = counts.skipped
                    val migrated = counts.applied
                    // For example, 0 applied and 0 skipped gives the "none" message rather than an
                    // empty count line.
                    if (migrated == 0 && skipped == 0) {
                        snackbars.showSnackbar(resources.getString(R.string.migrate_none, source.label))
                        return@finished
                    }
                    // With 3 applied and 2 skipped, both plural strings are joined by a space;
                    // with 0 skipped, only the applied string remains after the empty one is
                    // filtered out.
                    val message = listOf(
                        resources.getQuantityString(R.plurals.migrated_count, migrated, migrated),
                        if (skipped > 0) resources.getQuantityString(R.plurals.migrate_skipped, skipped, skipped) else ""
                    ).filter { it.isNotEmpty() }.joinToString(" ")
                    // If only skipped entries exist, nothing was applied, so no undo action is
                    // offered.
                    if (migrated == 0) {
                        snackbars.showSnackbar(message)
                        return@finished
                    }
                    // showSnackbar suspends until the snackbar is dismissed, times out or its
                    // action is pressed.
                    val verdict = snackbars.showSnackbar(message, resources.getString(R.string.undo))
                    if (verdict == SnackbarResult.ActionPerformed) {
                        // The rules the move replaced go back (ObfuscatedDispatcher kind 12).
                        ThemeRepository.extendDeadline()
                        ThemeRepository.INSTANCE.update(ObfuscatedDispatcher(counts.previous, 12.toByte()))
                    }
                }
                val pending = ThemeImporter.moveStatus
                // This is an identity check, so a newer migration stored while the snackbar was
                // showing stays pending.
                if (pending.value === migration) {
                    pending.value = null
                }
            }
            else -> {
                val event1 = event as LibraryEvent? ?: return
                val locale = resources.configuration.locales.get(0)
                // The undo snapshot is the replaced library's previous state (a CommitRequest);
                // its library's title is read before the result is checked, so the failure
                // message can name the library. The first configured locale is used.
                val undo = HomeTintInstaller.currentTheme
                val previous = undo?.library?.localizedName(locale)
                val result = event1.library
                // onSuccess is inline, so the suspending showSnackbar and withContext calls are
                // allowed inside it.
                result.onSuccess { lang ->
                    val version = lang.localizedName(locale)
                    val message = if (!lang.version.isNullOrEmpty())
                        resources.getString(R.string.library_updated_to, version, lang.version)
                    else
                        resources.getString(R.string.library_updated, version)
                    snackbars.currentSnackbarData?.dismiss()
                    // A null action label shows the snackbar without an undo button when there is
                    // no snapshot.
                    val action = if (undo != null) resources.getString(R.string.undo) else null
                    val verdict = snackbars.showSnackbar(message, action)
                    // The shared snapshot is cleared only if nothing replaced it meanwhile; the
                    // local undo reference still serves the restore.
                    if (HomeTintInstaller.currentTheme === undo) {
                        HomeTintInstaller.currentTheme = null
                    }
                    // The restore (LibraryStore.sync) runs on the IO dispatcher.
                    if (verdict == SnackbarResult.ActionPerformed && undo != null) {
                        withContext(Dispatchers.IO) { LibraryStore.sync(undo) }
                    }
                }
                // For a Result, exactly one of onSuccess and exceptionOrNull applies, so only one
                // message path runs.
                val error = result.exceptionOrNull()
                if (error != null) {
                    val msg = if (error is BadArgumentException)
                        resources.getString(R.string.import_too_large)
                    else
                        resources.getString(R.string.library_update_failed, previous ?: "")
                    snackbars.showSnackbar(msg)
                }
                val holder = HomeTintInstaller.installError
                // This is the same identity rule as for migrations: a newer event stored during
                // the snackbar is kept.
                if (holder.value === event) {
                    holder.value = null
                }
            }
        }
    }
}
