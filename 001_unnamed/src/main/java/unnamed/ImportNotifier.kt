/*
 * Turns a finished library import or update event into snackbar feedback and carries out the
 * action a snackbar button asks for. invoke picks the message and button by the ordinal of
 * event.kind and reports a failed load by its error type. It then clears
 * HomeTintInstaller.installError, but only if that still holds this event. The companion's
 * showAdminHidden hides a library off the main thread, offers undo through a snackbar, and raises
 * the manuallyInstalled count by one after a successful hide. The class is launched as a coroutine
 * block: ThemeExportTask kind 0 builds the admin-hide form (its completion last), which runs
 * showAdminHidden.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R
import java.util.Locale

@Suppress("UNCHECKED_CAST")
class ImportNotifier private constructor(
    private val event: LibraryEvent?,
    private val resources: Resources,
    private val notify: SnackbarHostState,
    private val openLibrary: String?,
    private val dismiss: String?,
    private val source: String?,
    private val coroutine: CoroutineScope,
    private val context: Context,
    private val updateConfirmed: MutableState<Any?>?,
    private val libraryId: String,
    private val hidden: LibraryStrings?,
    private val locale: Locale?,
    private val manuallyInstalled: MutableIntState?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    /**
     * The libraries screen's effect (HomeTintScreens.LibraryScreen) on an install's event: its Share and Apply labels,
     * the export-failed text a share reports, the screen's dialog state and the import-failed text (as libraryId);
     * its completion last (null: LaunchedEffect gives one).
     */
    constructor(
        event: LibraryEvent?, resources: Resources, notify: SnackbarHostState, openLibrary: String, dismiss: String,
        coroutine: CoroutineScope, source: String, context: Context, updateConfirmed: MutableState<Any?>, libraryId: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<kotlin.Unit>?,
    ) : this(event, resources, notify, openLibrary, dismiss, source, coroutine, context, updateConfirmed, libraryId, null, null, null)

    /** ThemeExportTask kind 0's admin hide of library on the community libraryId names; its completion last (null: launch gives one). */
    constructor(
        context: Context, libraryId: String, library: LibraryStrings, notify: SnackbarHostState, resources: Resources,
        locale: Locale, manuallyInstalled: MutableIntState, coroutine: CoroutineScope,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<kotlin.Unit>?,
    ) : this(null, resources, notify, null, null, null, coroutine, context, null, libraryId, library, locale, manuallyInstalled)

    /** As launched: the admin-hide form hides, the event form reports its event. */
    override suspend fun invoke(receiver: CoroutineScope) {
        if (hidden != null) showAdminHidden(libraryId, context, hidden, notify, resources, locale!!, manuallyInstalled!!, coroutine)
        else invoke()
    }

    companion object {
    suspend fun showAdminHidden(
        libraryId: String, context: Context?, library: LibraryStrings, notify: SnackbarHostState,
        resources: Resources, locale: Locale, manuallyInstalled: MutableIntState, coroutine: CoroutineScope
    ) {
        // The hide work runs on Dispatchers.Default, and the snackbar is only shown after it
        // returns, so a failed hide never offers undo (SetNotificationsCoroutine kind 0; kind 1 unhides).
        val hideResult = withContext(Dispatchers.Default, SetNotificationsCoroutine(context, libraryId, library, null, 0) as suspend CoroutineScope.() -> Any?) as Result<Any?>
        if (hideResult.isSuccess) {
            manuallyInstalled.intValue = manuallyInstalled.intValue + 1
            // SnackbarHostState shows one snackbar at a time and queues later calls, so the
            // visible one is dismissed first to let this one appear at once.
            notify.currentSnackbarData?.dismiss()
            val snackbarResult = notify.showSnackbar(
                resources.getString(R.string.admin_hidden, library.localized(locale)),
                resources.getString(R.string.undo),
            )
            // showSnackbar suspends until the user acts or the snackbar times out, so undo can
            // only run after that.
            if (snackbarResult == SnackbarResult.ActionPerformed) {
                (withContext(Dispatchers.Default, SetNotificationsCoroutine(context, libraryId, library, null, 1) as suspend CoroutineScope.() -> Any?) as Result<Any?>)
                    .exceptionOrNull()?.let { Snackbars.handleError(resources, manuallyInstalled, coroutine, notify, it) }
                StringFormat.incrementValue(1, manuallyInstalled)
            }
        }
        // A successful hide yields no exception here, so a single result reports either the
        // success path above or this failure.
        hideResult.exceptionOrNull()?.let { Snackbars.handleError(resources, manuallyInstalled, coroutine, notify, it) }
    }
}

    suspend operator fun invoke() {
        // A null event makes the whole call a no-op, and the shared event is left as it is.
        val event = event ?: return
        event.library.onSuccess { info ->
            val name = info.localizedName(resources.configuration.locales[0])
            // The branch is chosen by ordinal, so reordering the kind's constants changes which
            // message each event shows.
            when (event.kind.ordinal) {
                0 -> {
                    val msg = resources.getString(R.string.library_installed, name)
                    val r = notify.showSnackbar(msg, dismiss)
                    if (r == SnackbarResult.ActionPerformed) {
                        // If the catalog has no library with this id, the button press does
                        // nothing.
                        ThemeRepository.config.libraries.firstOrNull { (it as LibraryRef).libraryId == info.libraryId }
                            ?.let { HomeTintScreens.toggleSelection(updateConfirmed, it as LibraryRef) }
                    }
                }
                3 -> {
                    val msg =
                        if (info.version.isNotEmpty()) resources.getString(
                            R.string.library_updated_to,
                            name,
                            info.version
                        )
                        else resources.getString(R.string.library_updated, name)
                    val pending = HomeTintInstaller.currentTheme
                    val undoHint =
                        if (pending != null) resources.getString(R.string.undo) else null
                    val r = notify.showSnackbar(msg, undoHint)
                    // Another update may have set a newer theme while this snackbar was waiting,
                    // so only the theme captured before it is cleared.
                    if (HomeTintInstaller.currentTheme === pending) {
                        HomeTintInstaller.currentTheme = null
                    }
                    if (r == SnackbarResult.ActionPerformed && pending != null) {
                        // The replaced library's previous state is written back (LibraryStore.sync).
                        withContext(Dispatchers.Default) { LibraryStore.sync(pending) }
                    }
                }
                1 -> {
                    val msg = resources.getString(R.string.library_created, name)
                    val r = notify.showSnackbar(msg, openLibrary)
                    if (r == SnackbarResult.ActionPerformed) {
                        ThemeRepository.config.libraries.firstOrNull { (it as LibraryRef).libraryId == info.libraryId }
                            ?.let { target ->
                                coroutine.launch {
                                    // The report runs in its own coroutine, so invoke returns
                                    // without waiting for it. Shares the library as a zip (BackupTaskCoroutine kind 3).
                                    shareZipArchive(notify, context, target as LibraryRef, source!!)
                                }
                            }
                    }
                }
                2 -> {
                    val msg = resources.getString(R.string.library_created, name)
                    val r = notify.showSnackbar(msg, dismiss)
                    if (r == SnackbarResult.ActionPerformed) {
                        ThemeRepository.config.libraries.firstOrNull { (it as LibraryRef).libraryId == info.libraryId }
                            ?.let { HomeTintScreens.toggleSelection(updateConfirmed, it as LibraryRef) }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Errors without a dedicated string show libraryId as the message text.
        event.library.exceptionOrNull()?.let { error ->
            val message = when (error) {
                is NoIconsException -> resources.getString(R.string.import_no_icons)
                is BadArgumentException -> resources.getString(R.string.import_too_large)
                else -> libraryId
            }
            notify.showSnackbar(message)
        }
        // Clear the shared event only if it has not been replaced by a newer one.
        if (HomeTintInstaller.installError.value === event) {
            HomeTintInstaller.installError.value = null
        }
    }
}
