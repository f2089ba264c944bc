/*
 * Runs an export on the IO dispatcher and reports the outcome in a snackbar. Action 0 exports the
 * theme and any other value exports the library. Both use the same ThemeExportTask2 with the
 * library reference and URI in swapped positions. The task's result must be a Boolean, or the cast
 * throws. False shows the given error message; true shows the matching success string.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

suspend fun ExportJob(
    action: Byte,
    snackbarActionQueue: SnackbarHostState,
    resources: Resources,
    errorMessage: String,
    context: Context,
    libraryLauncher: LibraryRef,
    themeLauncher: Uri
) {
    (if (action == 0.toByte()) {
        withContext(Dispatchers.IO, ThemeExportTask2(context, libraryLauncher, themeLauncher, null) as suspend CoroutineScope.() -> Any?)
    } else {
        withContext(Dispatchers.IO, ThemeExportTask2(context, themeLauncher, libraryLauncher, null) as suspend CoroutineScope.() -> Any?)
    } as Boolean).also {
        // showSnackbar suspends until its snackbar goes away, so the current one is dismissed
        // first so the new message replaces it instead of waiting behind it.
        snackbarActionQueue.currentSnackbarData?.dismiss()
        if (!it)
            snackbarActionQueue.showSnackbar(errorMessage)
        else {
            snackbarActionQueue.showSnackbar(
                if (action == 0.toByte())
                    resources.getString(R.string.theme_exported)
                else resources.getString(R.string.library_exported)
            )
        }
    }
}
