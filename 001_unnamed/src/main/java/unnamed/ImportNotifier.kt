/*
 * Turns a finished library import or update event into snackbar feedback and carries out the
 * action a snackbar button asks for. invoke picks the message and button by the ordinal of
 * event.kind and reports a failed load by its error type. It then clears
 * HomeTintInstaller.snackbarLibraryId, but only if that still holds this event. The companion's
 * showAdminHidden hides a library off the main thread, offers undo through a snackbar, and raises
 * the manuallyInstalled count by one after a successful hide.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R
import java.util.Locale

class ImportNotifier(
    private val event: LibraryEvent?,
    private val resources: Resources,
    private val notify: SnackbarHostState,
    private val openLibrary: String,
    private val dismiss: String,
    private val source: String,
    private val coroutine: CoroutineScope,
    private val context: Context,
    private val updateConfirmed: LibrarySelection,
    private val libraryId: String,
) { companion object {
    suspend fun showAdminHidden(
        libraryId: String, context: Context?, library: LibraryStrings, notify: SnackbarHostState,
        resources: Resources, locale: Locale, manuallyInstalled: TaggedEntry, coroutine: CoroutineScope
    ) {
        // The hide work runs on Dispatchers.Default, and the snackbar is only shown after it
        // returns, so a failed hide never offers undo.
        val hideResult = withContext(Dispatchers.Default) { hideLibrary(context, libraryId, library) }
        if (hideResult.isSuccess) {
            manuallyInstalled.set(manuallyInstalled.get() + 1)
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
                withContext(Dispatchers.Default) { unhideLibrary(context, libraryId, library) }
                    .exceptionOrNull()?.let { showFailure(resources, manuallyInstalled, coroutine, notify, it) }
                adjustCount(1, manuallyInstalled)
            }
        }
        // A successful hide yields no exception here, so a single result reports either the
        // success path above or this failure.
        hideResult.exceptionOrNull()?.let { showFailure(resources, manuallyInstalled, coroutine, notify, it) }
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
                        ThemeRepository.config.libraries.firstOrNull { it.libraryId == info.libraryId }
                            ?.let { HomeTintScreens.toggleSelection(updateConfirmed, it) }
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
                        withContext(Dispatchers.Default) { restoreTheme(pending) }
                    }
                }
                1 -> {
                    val msg = resources.getString(R.string.library_created, name)
                    val r = notify.showSnackbar(msg, openLibrary)
                    if (r == SnackbarResult.ActionPerformed) {
                        ThemeRepository.config.libraries.firstOrNull { it.libraryId == info.libraryId }
                            ?.let { target ->
                                coroutine.launch {
                                    // The report runs in its own coroutine, so invoke returns
                                    // without waiting for it.
                                    reportCommunity(notify, source, target, context)
                                }
                            }
                    }
                }
                2 -> {
                    val msg = resources.getString(R.string.library_created, name)
                    val r = notify.showSnackbar(msg, dismiss)
                    if (r == SnackbarResult.ActionPerformed) {
                        ThemeRepository.config.libraries.firstOrNull { it.libraryId == info.libraryId }
                            ?.let { HomeTintScreens.toggleSelection(updateConfirmed, it) }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Errors without a dedicated string show libraryId as the message text.
        event.library.exceptionOrNull()?.let { error ->
            val message = when (error) {
                is NoIconsException -> resources.getString(R.string.import_no_icons)
                is TooLargeException -> resources.getString(R.string.import_too_large)
                else -> libraryId
            }
            notify.showSnackbar(message)
        }
        // Clear the shared event only if it has not been replaced by a newer one.
        if (HomeTintInstaller.snackbarLibraryId.value === event) {
            HomeTintInstaller.snackbarLibraryId.value = null
        }
    }
}
