package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

// Converts the file behind the Uri and keeps the result under the key, deleting the file of the
// result it replaces.
suspend fun cachePackConversion(context: Context, uri: Uri, key: String) {
    // The conversion runs on the IO dispatcher; the result is stored only after it returns.
    val result = withContext(Dispatchers.IO, UriTask(context, uri, null, 1) as suspend CoroutineScope.() -> Any?) as Result<*>
    val previous = ThemeImporter.conversionLock.put(key, result) as Result<*>?
    // A failed earlier result has no file, so only a successful one is deleted.
    (previous?.getOrNull() as ConversionRequest?)?.file?.delete()
}

// A theme file of the themes folder converted for a library the same way (a theme row's "Import into
// a library", ImportAction kind 1), on the app's action scope.
fun importTheme(context: Context, uri: Uri, key: String) {
    ActionRegistry.scope.launch { cachePackConversion(context, uri, key) }
}

// Converts the file behind the Uri and applies it when it is a pack; otherwise reports why not.
suspend fun PackImportTask(context: Context, uri: Uri, key: String) {
    val result = withContext(Dispatchers.IO, UriTask(context, uri, null, 8) as suspend CoroutineScope.() -> Any?) as Result<*>
    val theme = result.getOrNull() as ConversionRequest?
    if (theme == null) {
        // Failures other than these two exception types report an unreadable file.
        reportConversionError(key, when (result.exceptionOrNull()) {
            is BadArgumentException -> R.string.convert_too_large
            is ThemeConversionException -> R.string.convert_not_pack
            else -> R.string.file_unreadable
        })
    } else {
        val file = theme.file
        if (theme.kind != ThemeKind.PACK) {
            // A non-pack file is never applied, so it is deleted before reporting.
            file.delete()
            reportConversionError(key, R.string.convert_not_pack)
        } else {
            ThemeApplier.applyTheme(context, InstallFailedState(Objects.requireNonNull(file.path), theme.label))
        }
    }
}

// Puts the message under the request's key, where the screen that holds the key shows it and
// lets it be dismissed (the same form as the other failure events of ActionRegistry). Also the
// signing key's import and export failures (ActionDispatcher2 kinds 7 and 8).
fun reportConversionError(key: String, messageRes: Int) {
    ActionRegistry.requests[key] = EventRequest({ resources: Any? -> (resources as Resources).getString(messageRes) }, null, null, null, null, true, 62)
}
