// LibraryScreenParts: the library screen's states, effects and handlers (HomeTintScreens.LibraryScreen
// builds them; written from that caller, the strings it names and the screens beside it).
// - ExportState/ExportRequest: the screen's running library share or theme update (result null while
//   it runs; ExportEffect reports it once it ends: share or apply as the snackbar's action).
// - LibraryFiles (the screen's "LibraryStore.requests/status/progress"): made files waiting to be
//   saved under a screen key (LibraryRequest: the save picker opens, LibraryFileHandler copies the
//   file to the picked document), the last save's status for a key (LibraryStatus, shown by
//   StatusEffect kind 4) and the running job's progress (LibraryProgress).
// - SettingsEffect: a library file the activity received opens the import preview; ContextEffect
//   kind 6 rereads the icon packs; ContextStateEffect kind 21 maps libraries to the icon packs made from
//   them; LibraryImportHandler kind 0 and LibraryPickAction kind 1: a picked library file opens the
//   import preview; PackageUiState: the icon pack being made (HomeTintPackManager).
// - SettingsBody: the screen's content (a Function2 of composer and change word).
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R
import moe.dratenix.hometint.app.ui.ImportPreviewActivity

private val mainHandler = Handler(Looper.getMainLooper())

/** A share (kind 0: target the library) or a theme update (kind 1: target the theme file); result null while it runs. */
class ExportRequest(
    @JvmField val kind: Int,
    @JvmField val label: String,
    @JvmField val target: Any?,
    @JvmField val result: Any?,
)

/** The library screen's running share or theme update, one at a time. */
object ExportState {
    /** The running job's label (none when idle). */
    @JvmField val progress = MutableStateFlow<Any?>(null)

    /** The last job: result null while it runs, then a kotlin.Result box (a share's uri, a theme's file name). */
    @JvmField val lastResult: MutableState<Any?> = mutableStateOf(null)

    /** Jobs ended. */
    @JvmField val revision = mutableIntStateOf(0)

    /** The screen's report of the running job (ExportEffect sets it while the job runs). */
    @Volatile
    internal var onDone: ((ExportRequest) -> kotlin.Unit)? = null

    @JvmStatic
    fun isBusy(): Boolean = (lastResult.value as ExportRequest?)?.let { it.result == null } ?: false

    /** Shares the library's file (LibraryStore.shareLibrary). */
    @JvmStatic
    fun share(context: Context, library: LibraryRef) =
        start(ExportRequest(0, library.name, library, null)) { LibraryStore.shareLibrary(library, context.applicationContext) }

    /** Rebuilds a theme of the themes folder from its library (as ThemeApplier's worker does). */
    @JvmStatic
    fun updateTheme(context: Context, theme: ThemeDocument) =
        start(ExportRequest(1, theme.name, theme, null)) { ThemeStore.applyTheme(context.applicationContext, UpdateFile(theme.name)) }

    private fun start(request: ExportRequest, work: () -> Any?) {
        if (isBusy()) return
        lastResult.value = request
        progress.value = request.label
        Thread({
            val result: Any? = runCatching { work() }
            mainHandler.post {
                val done = ExportRequest(request.kind, request.label, request.target, result)
                // Reported before the screen sees the end (its effect, keyed on the running job, then stops).
                onDone?.invoke(done)
                onDone = null
                progress.value = null
                lastResult.value = done
                revision.intValue += 1
            }
        }, "HomeTintExport").start()
    }
}

/**
 * Reports the end of a running [request] in the screen's [scope] (the effect itself stops when the
 * job ends, as the screen's key drops a finished job): a share offers the share sheet, a theme
 * update the theme app; a failure shows its message in a dialog, or [exportFailed].
 */
class ExportEffect(
    val request: ExportRequest?,
    val resources: Resources,
    val snackbars: SnackbarHostState,
    val shareLabel: String,
    val applyLabel: String,
    val scope: CoroutineScope,
    val exportFailed: String,
    val context: Context,
    val dialogState: MutableState<Any?>,
    val importFailed: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        val pending = request ?: return
        ExportState.onDone = { done -> if (done.target === pending.target) report(done) }
    }

    private fun report(done: ExportRequest) {
        val outcome = done.result as Result<Any?>
        val value = outcome.getOrNull()
        scope.launch {
            snackbars.currentSnackbarData?.dismiss()
            val error = outcome.exceptionOrNull()
            if (error != null) {
                // A theme whose library is gone can't be read back; other failures keep their message.
                val text = if (error is LibraryRemovedException) importFailed else error.message
                if (text != null) dialogState.value = MessageItem(exportFailed, text) else snackbars.showSnackbar(exportFailed)
                return@launch
            }
            val shared = done.kind == 0
            val message = resources.getString(if (shared) R.string.library_exported else R.string.theme_exported)
            val result = snackbars.showSnackbar(message, if (shared) shareLabel else applyLabel, true, SnackbarDuration.Long)
            if (result != SnackbarResult.ActionPerformed) return@launch
            if (shared) {
                val send = Intent(Intent.ACTION_SEND).setType("application/zip")
                    .putExtra(Intent.EXTRA_STREAM, value as Uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(send, shareLabel))
            } else {
                ThemeStore.openThemeApp(context)
            }
        }
    }
}

/** A made file waiting to be saved: its file, the name offered, and whether it is an APK. */
class LibraryRequest(@JvmField val file: File, @JvmField val fileName: String, @JvmField val apk: Boolean)

/** How a save under a screen's key ended: the message shown. */
class LibraryStatus(@JvmField val key: String, @JvmField val messageRes: Int)

/** The job running for a screen's key: its label, and done of total (total 0: not known). */
class LibraryProgress(@JvmField val key: String, @JvmField val label: String, @JvmField val done: Int, @JvmField val total: Int)

/** Made files and their saves, by screen key (what the library screen reads as its file store). */
object LibraryFiles {
    @JvmField val requests = SnapshotStateMap<String, LibraryRequest>()
    @JvmField val status: MutableState<Any?> = mutableStateOf(null)
    @JvmField val progress: MutableState<Any?> = mutableStateOf(null)

    /** Copies [file] to the picked document on a worker thread, deletes it, and posts the status for [key]. */
    @JvmStatic
    fun save(context: Context, file: File, uri: Uri, key: String, apk: Boolean) {
        val appContext = context.applicationContext
        progress.value = LibraryProgress(key, file.name, 0, 0)
        Thread({
            val saved = try {
                val output = appContext.contentResolver.openOutputStream(uri, "wt") ?: throw IOException("no stream")
                output.use { out -> FileInputStream(file).use { it.copyTo(out) } }
                true
            } catch (t: Throwable) {
                ThemeImporter.deleteEmptyDocument(appContext, uri)
                false
            } finally {
                file.delete()
            }
            val message = if (!saved) R.string.export_failed else if (apk) R.string.pack_apk_saved else R.string.theme_exported
            mainHandler.post {
                progress.value = null
                status.value = LibraryStatus(key, message)
            }
        }, "HomeTintSave").start()
    }
}

/** The save picker's result (mode 0 a file, 1 an APK): the file the request left in [libraryFile] goes to the document. */
class LibraryFileHandler(
    val context: Context,
    val libraryFile: MutableState<Any?>,
    val key: String,
    val mode: Byte,
) : (Any?) -> Any? {
    override fun invoke(uri: Any?): Any? {
        val path = libraryFile.value as String?
        libraryFile.value = null
        if (path == null) return kotlin.Unit
        val file = File(path)
        // No document picked: the made file is not kept.
        if (uri == null) file.delete() else LibraryFiles.save(context, file, uri as Uri, key, mode.toInt() == 1)
        return kotlin.Unit
    }
}

/** Opens the save picker for a made file waiting under the screen's key (the file's path kept in [libraryFile]). */
class LibraryRequestEffect(
    val request: LibraryRequest?,
    val key: String,
    val context: Context,
    val libraryFile: MutableState<Any?>,
    val fileLauncher: ManagedActivityResultLauncher<String, Any?>,
    val apkLauncher: ManagedActivityResultLauncher<String, Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pending = request ?: return
        if (LibraryFiles.requests[key] === pending) LibraryFiles.requests.remove(key)
        libraryFile.value = pending.file.path
        (if (pending.apk) apkLauncher else fileLauncher).launch(pending.fileName)
    }
}

/** Kind 4: a save's status for this screen's key goes to the key's snackbar (ActionRegistry), once. */
class StatusEffect(val status: LibraryStatus?, val key: String, completion: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val shown = status ?: return
        if (shown.key != key) return
        LibraryFiles.status.value = null
        reportConversionError(key, shown.messageRes)
    }
}

/** Kind 1: the "import a zip file" row opens the document picker for a library file. */
class LibraryPickAction(val launcher: ManagedActivityResultLauncher<Array<String>, Any?>, val key: String, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        launcher.launch(arrayOf("application/zip", "application/x-zip-compressed", "application/octet-stream"))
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

/** Kind 0: a picked library file opens the import preview; an unreadable one reports under the key. */
class LibraryImportHandler(val context: Context, val key: String, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(uri: Any?): Any? {
        val picked = uri as Uri? ?: return kotlin.Unit
        Thread({
            val name = HomeTintScreens.queryDisplayName(context, picked)
            mainHandler.post {
                if (name == null) LibraryFiles.status.value = LibraryStatus(key, R.string.import_failed)
                else openImportPreview(context, picked, name, true)
            }
        }, "HomeTintImport").start()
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

/** Kind 21: fills [packageMap] with the libraries that icon packs were made from (library id to pack package). */
class ContextStateEffect(val context: Context, val packageMap: MutableState<Any?>, completion: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        packageMap.value = withContext(Dispatchers.IO) {
            try {
                val manager = IconPackManager.INSTANCE
                val packs = (manager.getPacks(context) as List<PackRecord>) + (manager.getPendingPacks(context) as List<PackRecord>)
                packs.filter { it.library != null }.associate { it.library to it.packageName }
            } catch (t: Throwable) {
                emptyMap<String, String>()
            }
        }
    }
}

/** The icon pack being made (HomeTintPackManager), for the screen with this snackbar host and key. */
class PackageUiState(@JvmField val snackbars: SnackbarHostState, @JvmField val key: String) {
    val packageName: String? get() = HomeTintPackManager.tintPackName.value as String?
    val count: Int get() = HomeTintPackManager.tintPackProgress.intValue
}

object UiHelpers {
    /** The screen's PackageUiState, remembered while the host and key stay (onDone: unused, left null by the caller). */
    @JvmStatic
    fun rememberPackageUiState(snackbars: SnackbarHostState, onDone: Any?, key: String, composer: Composer): PackageUiState {
        composer.startReplaceGroup(-1404624112)
        val changed = composer.changed(snackbars) or composer.changed(key)
        var state = composer.rememberedValue()
        if (changed || state === Composer.Empty) {
            state = PackageUiState(snackbars, key)
            composer.updateRememberedValue(state)
        }
        composer.endReplaceGroup()
        return state as PackageUiState
    }
}

/** The library screen's content: its bar, snackbars, running jobs, libraries, icon packs, launchers and themes. */
class SettingsBody(
    val imageRepository: ImageRepository,
    val snackbarHost: SnackbarHostState,
    val exportBusy: Boolean,
    val exportRevision: Int,
    val libraryProgress: LibraryProgress?,
    val packageUiState: PackageUiState,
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
    val imageLauncher: ManagedActivityResultLauncher<Array<String>, Any?>,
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
        Scaffold(
            topBar = { TopAppBar(title = { Text(librariesTitle) }) },
            snackbarHost = { SnackbarHost(snackbarHost) },
        ) { padding ->
            LazyColumn(Modifier.padding(padding)) {
                val running = ExportState.lastResult.value as ExportRequest?
                if (exportBusy && running != null) item { ProgressRow(running.label, 0, 0) }
                val progress = libraryProgress
                if (progress != null && progress.key == libraryKey) item { ProgressRow(progress.label, progress.done, progress.total) }
                val pack = packageUiState.packageName
                if (pack != null) item { ProgressRow(pack, packageUiState.count, 0) }
                item { ActionRow(stringResource(R.string.import_zip)) { pickLibrary() } }
                item {
                    ActionRow(stringResource(R.string.import_backup)) {
                        importLauncher.launch(arrayOf("application/zip", "application/octet-stream"))
                    }
                }
                item { Title(librariesTitle) }
                if (entries.isEmpty()) item { ListItem(headlineContent = { Text(stringResource(R.string.libraries_empty)) }) }
                items(entries) { LibraryRow(it as LibraryRef) }
                val packs = producedList.value as List<Pack>? ?: emptyList()
                if (packs.isNotEmpty()) {
                    item { Title(stringResource(R.string.icon_packs)) }
                    items(packs) { found ->
                        ActionRow(found.label, stringResource(R.string.convert_pack)) { ActionRunner2(context, found, 14.toByte()).invoke() }
                    }
                }
                if (otherLaunchers.isNotEmpty() || migratableLaunchers.isNotEmpty()) {
                    item { Title(migrateHeader) }
                    items(otherLaunchers) { launcher ->
                        val row = launcher as PackageEntry
                        ActionRow(stringResource(R.string.migrate_hint, row.label), if (activeMove == row.packageName) row.packageName else null) {
                            if (activeMove == null) ActionRunner2(row, context, 13.toByte()).invoke()
                        }
                    }
                    if (migratableLaunchers.isNotEmpty()) {
                        item { ActionRow(stringResource(R.string.migrate_from_launcher)) { migrateDialogVisible.value = true } }
                    }
                }
                val themes = producedValues.value as List<ThemeUpdate>? ?: emptyList()
                if (available || themes.isNotEmpty()) item { Title(stringResource(R.string.themes)) }
                if (available) {
                    item { ActionRow(stringResource(R.string.theme_app), stringResource(R.string.theme_app_summary)) { ThemeStore.openThemeApp(context) } }
                }
                items(themes) { ThemeRow(it) }
            }
        }
    }

    @Composable
    private fun Title(text: String) {
        Text(text, Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp), MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall)
    }

    @Composable
    private fun ActionRow(title: String, summary: String? = null, onClick: () -> kotlin.Unit) {
        ListItem(
            headlineContent = { Text(title) },
            supportingContent = summary?.let { { Text(it) } },
            modifier = Modifier.clickable(onClick = onClick),
        )
    }

    @Composable
    private fun ProgressRow(label: String, done: Int, total: Int) {
        ListItem(
            headlineContent = { Text(label) },
            supportingContent = {
                if (total > 0) LinearProgressIndicator(progress = { done.toFloat() / total }, modifier = Modifier.fillMaxWidth())
                else LinearProgressIndicator(Modifier.fillMaxWidth())
            },
        )
    }

    @Composable
    private fun LibraryRow(library: LibraryRef) {
        var menu by remember { mutableStateOf(false) }
        val packName = (packageMap.value as Map<String, String>?)?.get(library.libraryId)
        ListItem(
            headlineContent = { Text(library.localizedName(locale)) },
            supportingContent = { Text(listOfNotNull("${library.matched} / ${library.count}", packName).joinToString(" · ")) },
            leadingContent = { Switch(library.enabled, { HomeTintScreens.toggleSelection(dialogState, library) }) },
            trailingContent = {
                Box {
                    IconButton(onClick = { menu = true }) { Icon(painterResource(R.drawable.ic_share), stringResource(R.string.library_actions)) }
                    DropdownMenu(menu, { menu = false }) {
                        DropdownMenuItem({ Text(stringResource(R.string.share)) }, {
                            menu = false
                            ExportState.share(context, library)
                        }, enabled = !exportBusy)
                        DropdownMenuItem({ Text(stringResource(R.string.export)) }, {
                            menu = false
                            exportFile.value = library.libraryId
                            binaryLauncher.launch(LibraryStore.zipFileNameFor(library.name))
                        })
                        DropdownMenuItem({ Text(stringResource(R.string.export_hwt)) }, {
                            menu = false
                            exportFile.value = library.libraryId
                            zipLauncher.launch(ThemeExporter.buildExportFileName(library))
                        })
                        DropdownMenuItem({ Text(stringResource(R.string.delete)) }, {
                            menu = false
                            HomeTintScreens.showUndoSnackbar(library, libraryKey)
                        })
                    }
                }
            },
        )
    }

    @Composable
    private fun ThemeRow(update: ThemeUpdate) {
        ListItem(
            headlineContent = { Text(update.theme.name) },
            supportingContent = update.source?.let { { Text(it.localizedName(locale)) } },
            trailingContent = if (!update.updateAvailable) null else {
                { TextButton({ ExportState.updateTheme(context, update.theme) }, enabled = !exportBusy) { Text(stringResource(R.string.update)) } }
            },
        )
    }
}
