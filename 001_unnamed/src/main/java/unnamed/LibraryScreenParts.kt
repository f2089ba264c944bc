// LibraryScreenParts: the library screen's states, effects and handlers (HomeTintScreens.LibraryScreen
// builds them; written from that caller, the strings it names and the screens beside it).
// - The screen's "ExportState/ExportRequest/ExportEffect" are HomeTintInstaller (the running install,
//   its icons read, its event), LibraryEvent and ImportNotifier (the event's snackbar: share or apply).
// - The screen's "LibraryStore.requests/status/progress" are ThemeImporter's conversion states
//   (conversionLock, themeAssetState, conversionState): a picked file converted under the screen's
//   key (LibraryPickAction kind 1, LibraryImportHandler kind 0) opens the save picker for what it
//   becomes (LibraryRequestEffect), the conversion then runs into the picked document
//   (LibraryFileHandler); TaskContinuation kind 4 (the "StatusEffect") reports its outcome.
// - SettingsEffect: a library file the activity received opens the import preview; ContextEffect
//   kind 6 rereads the icon packs; ContextStateEffect kind 21 maps libraries to their offered updates.
// - SettingsBody: the screen's content (a Function2 of composer and change word) over the first
//   commit's LibraryImportTask.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R
import moe.dratenix.hometint.app.ui.ImportPreviewActivity

/**
 * A file converted under the screen's key (ThemeImporter.conversionLock: a kotlin Result of its
 * ConversionRequest, put there by PackImportTask.kt's cachePackConversion): a converted icon pack
 * opens the save picker for the theme file made of it ([fileLauncher]), a theme the one for the
 * icon pack ([apkLauncher]), [libraryFile] keeping the source's path; a file that could not be
 * read or converted reports why under the key and is dropped.
 */
class LibraryRequestEffect(
    val request: Any?,
    val key: String,
    val context: Context,
    val libraryFile: MutableState<Any?>,
    val fileLauncher: ManagedActivityResultLauncher<String, Any?>,
    val apkLauncher: ManagedActivityResultLauncher<String, Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = request as Result<*>? ?: return
        val converted = outcome.getOrNull() as ConversionRequest?
        if (converted == null) {
            ThemeImporter.conversionLock.remove(key)
            reportConversionError(key, when (outcome.exceptionOrNull()) {
                is BadArgumentException -> R.string.convert_too_large
                is ThemeConversionException -> R.string.convert_not_pack
                else -> R.string.file_unreadable
            })
            return
        }
        libraryFile.value = converted.file.path
        // outputFileName ends in .hwt; the icon pack's name ends in .apk instead.
        if (converted.kind == ThemeKind.PACK) fileLauncher.launch(HomeTintPacker.outputFileName(converted.label, "theme"))
        else apkLauncher.launch(HomeTintPacker.outputFileName(converted.label, "pack").removeSuffix(".hwt") + ".apk")
    }
}

/**
 * The save picker's result (mode 0 a theme file, 1 an icon pack): the conversion waiting under
 * the key runs into the picked document (ThemeImporter.startThemeConversion); without a document
 * the copied source is deleted.
 */
class LibraryFileHandler(
    val context: Context,
    val libraryFile: MutableState<Any?>,
    val key: String,
    val mode: Byte,
) : (Any?) -> Any? {
    override fun invoke(uri: Any?): Any? {
        libraryFile.value = null
        val converted = (ThemeImporter.conversionLock.remove(key) as Result<*>?)?.getOrNull() as ConversionRequest? ?: return kotlin.Unit
        if (uri == null) converted.file.delete() else ThemeImporter.startThemeConversion(context, converted, uri as Uri)
        return kotlin.Unit
    }
}

/** Kind 1: the "import a zip file" row opens the document picker: a library, a theme or an icon pack. */
class LibraryPickAction(val launcher: ManagedActivityResultLauncher<Array<String>, Any?>, val key: String, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        launcher.launch(arrayOf("application/zip", "application/x-zip-compressed", "application/octet-stream", "application/vnd.android.package-archive"))
        return kotlin.Unit
    }
}

/** Opens the import preview of a library file (its name: the document's, without extension). */
internal fun openImportPreview(context: Context, uri: Uri, name: String, newTask: Boolean) {
    val intent = Intent(context, ImportPreviewActivity::class.java).setData(uri).putExtra("name", name)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/** Kind 0: a picked file is read and converted under the screen's key (PackImportTask.kt's importTheme). */
class LibraryImportHandler(val context: Context, val key: String, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(uri: Any?): Any? {
        val picked = uri as Uri? ?: return kotlin.Unit
        importTheme(context, picked, key)
        return kotlin.Unit
    }
}

/**
 * A library file the activity received opens the import preview once: [pendingState] (saved with
 * the screen) keeps the uri handled, so a recreated screen does not open it again.
 */
class SettingsEffect(
    val incoming: IncomingUri?,
    val pendingState: MutableState<Any?>,
    val scope: CoroutineScope,
    val snackbars: SnackbarHostState,
    val resources: Resources,
    val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        val received = incoming ?: return
        val id = received.uri.toString()
        if (pendingState.value == id) return
        pendingState.value = id
        val name = withContext(Dispatchers.IO) { HomeTintScreens.queryDisplayName(context, received.uri) }
        if (name == null) {
            snackbars.showSnackbar(resources.getString(R.string.import_failed))
            return
        }
        openImportPreview(context, received.uri, name, false)
    }
}

/** Kind 6: rereads the icon packs (made here or installed) once the screen opens, off the main thread. */
class ContextEffect(val context: Context, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { runCatching { IconPackManager.INSTANCE.refreshPacks(context) } }
    }
}

/** Kind 21: fills [packageMap] with the libraries the community offers an update for (library id to its version; the rows' badge). */
class ContextStateEffect(val context: Context, val packageMap: MutableState<Any?>, completion: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        packageMap.value = withContext(Dispatchers.IO) {
            try {
                LibraryUpdates.selectUpdatable(context, (ThemeRepository.config?.libraries ?: emptyList<LibraryRef>()) as List<LibraryRef>)
            } catch (t: Throwable) {
                emptyMap<String, String>()
            }
        }
    }
}

/**
 * The library screen's content: its bar (the title), its floating menu, its snackbars and its list, the first commit's
 * LibraryImportTask (the running import, a conversion, the updates, the launchers and packs to
 * migrate, the libraries with their menus), with the rename dialog the rows' menus open. The
 * libraries icon packs were made from ([producedValues]) are handed on as their own state, the
 * form the rows read it in.
 */
class SettingsBody(
    val imageRepository: ImageRepository,
    val snackbarHost: SnackbarHostState,
    val exportBusy: Boolean,
    val exportRevision: Int,
    val libraryProgress: ThemeKind?,
    val packageUiState: Choices,
    val resources: Resources,
    val producedList: State<Any?>,
    val otherLaunchers: List<Any?>,
    val migrateHeader: String,
    val activeMove: String?,
    val context: Context,
    val entries: List<Any?>,
    val librariesTitle: String,
    val libraryKey: String,
    val locale: Locale,
    val dialogState: MutableState<Any?>,
    val producedValues: State<Any?>,
    val available: Boolean,
    val confirmState: MutableState<Any?>,
    val imageLauncher: ManagedActivityResultLauncher<Any?, Any?>,
    val coroutineScope: CoroutineScope,
    val exportFailed: String,
    val exportFile: MutableState<Any?>,
    val zipLauncher: ManagedActivityResultLauncher<String, Any?>,
    val binaryLauncher: ManagedActivityResultLauncher<String, Any?>,
    val importLauncher: ManagedActivityResultLauncher<Array<String>, Any?>,
    val pickLibrary: () -> Any?,
    val migratableLaunchers: List<Any?>,
    val migrateDialogVisible: MutableState<Any?>,
    val packageMap: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runRow(composer as Composer) { Content() }
        return kotlin.Unit
    }

    @Composable
    private fun Content() {
        val renameState = remember { mutableStateOf<Any?>(null) }
        val installed = remember(producedValues.value) { mutableStateOf(producedValues.value ?: emptySet<String>()) }
        val list = LibraryImportTask(
            exportBusy, libraryProgress, packageUiState, resources, ArrayList(otherLaunchers), migrateHeader, entries,
            librariesTitle, exportRevision, producedList as MutableState<Any?>, activeMove, context, libraryKey, locale,
            renameState, packageMap, imageRepository, available, confirmState, imageLauncher, coroutineScope, exportFailed,
            exportFile, binaryLauncher, zipLauncher, installed, snackbarHost,
        )
        Scaffold(
            topBar = { TopAppBar(title = { Text(librariesTitle) }) },
            snackbarHost = { SnackbarHost(snackbarHost) },
            // The libraries' floating menu (LibraryList kind 1), hidden while a file is read in: the community, a
            // new library, an icon pack's conversion, the backup import's picker (its launcher, importLauncher), the
            // library import while nothing converts (pickLibrary) and the migration while launchers can be migrated
            // and no move runs.
            floatingActionButton = {
                LibraryList(exportBusy, context, importLauncher, libraryProgress, pickLibrary, ArrayList(migratableLaunchers), activeMove,
                    migrateDialogVisible).invoke(currentComposer, 0)
            },
        ) { padding ->
            LazyColumn(Modifier.padding(padding)) { list.invoke(this) }
        }
        // The rows' state also takes a library switch's dialog (ToggleLambda, HomeTintScreens.toggleSelection): the
        // screen shows it from its dialog state.
        (renameState.value as? DialogRequest)?.let { SideEffect { dialogState.value = it; renameState.value = null } }
        val renaming = renameState.value as? LibraryName
        if (renaming != null) RenameDialog(renaming) { renameState.value = null }
    }

    /** The rename dialog of a library's menu: its new name (the library keeps it as renamed by the user). */
    @Composable
    private fun RenameDialog(target: LibraryName, onDismiss: () -> kotlin.Unit) {
        var name by remember(target) { mutableStateOf(target.initial) }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.rename)) },
            text = { OutlinedTextField(name, { name = it.take(80) }, singleLine = true) },
            confirmButton = {
                TextButton(enabled = name.isNotBlank(), onClick = {
                    val newName = name.trim()
                    ThemeRepository.INSTANCE.update { config ->
                        val current = config as Config
                        val libraries = (current.libraries as List<LibraryRef>).map { library ->
                            // Only the name and its renamed mark change (copyWith's mask keeps every other field).
                            if (library.libraryId != target.libId) library
                            else LibraryRef.copyWith(library, null, newName, false, 0, 0, false, null, null, null, 0, null, null, null,
                                null, null, null, null, null, true, false, null, null, null, 8126461)
                        }
                        Config.copy(current, null, 0.0f, null, false, null, ArrayList(libraries), null, null, false, 479)
                    }
                    onDismiss()
                }) { Text(stringResource(R.string.save)) }
            },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}
