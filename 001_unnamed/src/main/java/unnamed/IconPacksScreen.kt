// IconPacksScreen: the icon packs screen (IconPacksActivity's content, whose shrunk name there is
// j8.show; written from that caller, the list it shows, PackListContent, and the pieces its rows
// and the key row start): the packs (ReadBytesCoroutine kind 7, reread on each IconPackManager
// revision, delete or finished pack), the APK save (ThemeActionContinuation stage 4 leaves the
// pack in the pending save and opens the picker; HomeTintPackManager.saveTintPack writes it), the
// licence notice that stage puts before a save, the project export (UiAction kind 16, then
// IconPackTask's export) and the signing key row: its import (a picked file, then its password:
// ActionDispatcher2 kind 7), export (its password, ActionDispatcher2 kind 8, the picked document
// written by UriCopyTask) and generation (its password, PackTaskCoroutine kind 2); the installer's
// confirmation (IconPickerTask kind 2).
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

object IconPacksScreen {
    /** The screen, in the form its Java caller gives (the composer, a change word). */
    @JvmStatic
    fun show(repository: ImageRepository, composer: Composer, changed: Int) = runRow(composer) { Screen() }

    private fun packOf(packs: MutableState<Any?>, packageName: String?): PackRecord? =
        (packs.value as List<AppEntry>?)?.firstOrNull { it.packageName == packageName }?.pack

    @Composable
    private fun Screen() {
        val context = LocalContext.current
        val resources = context.resources
        val scope = rememberCoroutineScope()
        val snackbars = remember { SnackbarHostState() }
        val key = buildPathPrefix("packs", currentComposer)
        resolveResourceWithLoader(key, snackbars)
        val packs: MutableState<Any?> = remember { mutableStateOf(null) }
        val deletions = remember { mutableIntStateOf(0) }
        val building = HomeTintPackManager.tintPackName.value as String?
        LaunchedEffect(IconPackManager.revision.intValue, deletions.intValue, building) {
            packs.value = withContext(Dispatchers.IO, ReadBytesCoroutine(context, null, 7.toByte()) as suspend CoroutineScope.() -> Any?)
        }
        // The installer's confirmation that a status broadcast left in the pending packs
        // (PackInstallReceiver): started from the screen (IconPickerTask kind 2).
        val confirms = HomeTintPackManager.pendingPacks.values.filterIsInstance<ConfirmIntent>()
        LaunchedEffect(confirms) {
            if (confirms.isNotEmpty()) {
                (IconPickerTask(HomeTintPackManager.pendingPacks, context, null, 2.toByte()) as suspend CoroutineScope.() -> Any?).invoke(this)
            }
        }
        // A library's "Install as an icon pack" (UiAction kind 19, MainExecutor.prepare) hands its id on
        // here: its pack is made on a thread of its own (BackgroundTask kind 6).
        val requested = MainExecutor.request.value as String?
        LaunchedEffect(requested) {
            if (requested != null) {
                MainExecutor.request.value = null
                Thread(BackgroundTask(context.applicationContext, requested, 6.toByte()), "HomeTintLibraryPack").start()
            }
        }
        // A project export's outcome (IconPackTask's export): shown under the screen's key, then cleared.
        val exported = IconPackExporter.emptyStateFlow.value as Boolean?
        LaunchedEffect(exported) {
            if (exported != null) {
                IconPackExporter.emptyStateFlow.value = null
                reportConversionError(key, if (exported) R.string.pack_project_exported else R.string.export_failed)
            }
        }
        val keyPair: MutableState<Any?> = remember { mutableStateOf(null) }
        LaunchedEffect(PackAuthorKeys.keyGeneration.intValue) {
            keyPair.value = withContext(Dispatchers.IO, ReadBytesCoroutine(context, null, 6.toByte()) as suspend CoroutineScope.() -> Any?)
        }
        val keyMenu: MutableState<Any?> = remember { mutableStateOf(false) }
        val keyDialog: MutableState<Any?> = remember { mutableStateOf(null) }
        val keyFile: MutableState<Any?> = remember { mutableStateOf(null) }
        val importKey = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                keyFile.value = uri
                keyDialog.value = "import"
            }
        }
        val exportKey = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/x-pkcs12")) { uri ->
            writeKey(context, uri, key)
        }
        val pendingSave: MutableState<Any?> = remember { mutableStateOf(null) }
        val saveApk = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/vnd.android.package-archive")) { uri ->
            val pack = packOf(packs, pendingSave.value as String?)
            pendingSave.value = null
            if (uri != null && pack != null) HomeTintPackManager.saveTintPack(pack, context, uri)
        }
        val pendingExport: MutableState<Any?> = remember { mutableStateOf(null) }
        val exportProject = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri ->
            val pack = packOf(packs, pendingExport.value as String?)
            pendingExport.value = null
            if (uri != null && pack != null) Thread(IconPackTask(pack, context.applicationContext, uri), "HomeTintProject").start()
        }
        val notice: MutableState<Any?> = remember { mutableStateOf(null) }
        val content = PackListContent(
            false, stringResource(R.string.pack_key), packs, HomeTintPackManager.pendingPacks, context, building,
            HomeTintPackManager.tintPackProgress.intValue, null, scope, resources, pendingSave, saveApk, pendingExport,
            exportProject, snackbars, notice, deletions, keyMenu, keyPair, keyDialog,
            { importKey.launch(arrayOf("application/x-pkcs12", "application/octet-stream")) }, context.applicationContext, key,
        )
        Scaffold(
            topBar = { TopAppBar(title = { Text(stringResource(R.string.icon_packs)) }) },
            snackbarHost = { SnackbarHost(snackbars) },
            // The new pack button (ComposableKindLambda kind 16: the pack editor on a new pack), hidden while a pack builds.
            floatingActionButton = slot(ComposableKindLambda(building, context, stringResource(R.string.new_pack), 16.toByte()) as (Composer, Int) -> Any?)!!,
        ) { padding ->
            LazyColumn(Modifier.padding(padding)) { content.invoke(this) }
        }
        val shown = notice.value
        if (shown is Triple<*, *, *>) {
            // The licence notice: its title, text and confirm are the first commit's pieces (SettingsLabelContent
            // kind 11, ComposeBlockLambda kind 1, SwitchingFunction variant 0: a save starts the APK save, a share sends it).
            val saveRequest = { startApkSave(saveApk as androidx.activity.compose.ManagedActivityResultLauncher<Any?, *>, packs, pendingSave, shown.first as String) }
            AlertDialog(
                onDismissRequest = { notice.value = null },
                title = slot(SettingsLabelContent(11.toByte()) as (Composer, Int) -> Any?),
                text = slot(ComposeBlockLambda(resources, shown.second, 1.toByte()) as (Composer, Int) -> Any?),
                confirmButton = slot(SwitchingFunction(scope, saveRequest, packs, pendingSave, notice, snackbars, context, resources,
                    shown.first as String, shown.third == true) as (Composer, Int) -> Any?)!!,
                dismissButton = { TextButton({ notice.value = null }) { Text(stringResource(android.R.string.cancel)) } },
            )
        }
        val mode = keyDialog.value as String?
        if (mode != null) {
            PasswordDialog(mode, { keyDialog.value = null; keyFile.value = null }) { password ->
                when (mode) {
                    "import" -> ActionDispatcher2(keyDialog, keyFile, key, context, 7.toByte()).invoke(password)
                    "export" -> ActionDispatcher2(keyDialog, exportKey, key, context, 8.toByte()).invoke(password)
                    else -> {
                        keyDialog.value = null
                        ActionRegistry.scope.launch(block = PackTaskCoroutine(String(password), context.applicationContext, key, null) as suspend CoroutineScope.() -> kotlin.Unit)
                    }
                }
            }
        }
    }

    /** The key's export document: written with the password the export dialog left (then wiped). */
    private fun writeKey(context: Context, uri: Uri?, key: String) {
        val password: CharArray? = synchronized(EqualityPolicy.EIGHTH) {
            val held = EqualityPolicy.charBuffer
            EqualityPolicy.charBuffer = null
            held
        }
        if (password == null) return
        if (uri == null) {
            password.fill('\u0000')
            return
        }
        val appContext = context.applicationContext
        ActionRegistry.scope.launch {
            val written = withContext(Dispatchers.IO, UriCopyTask(password, appContext, uri, null, 1.toByte()) as suspend CoroutineScope.() -> Any?)
            if (written != true) reportConversionError(key, R.string.export_failed)
        }
    }

    /** The signing key's password: asked once to import, twice (at least six characters) to export or generate. */
    @Composable
    private fun PasswordDialog(mode: String, onDismiss: () -> kotlin.Unit, onConfirm: (CharArray) -> kotlin.Unit) {
        var password by remember(mode) { mutableStateOf("") }
        var again by remember(mode) { mutableStateOf("") }
        val twice = mode != "import"
        val valid = if (twice) password.length >= 6 && password == again else password.isNotEmpty()
        AlertDialog(
            onDismissRequest = onDismiss,
            title = {
                Text(stringResource(when (mode) {
                    "import" -> R.string.pack_key_import
                    "export" -> R.string.pack_key_export
                    else -> R.string.pack_key_generate
                }))
            },
            text = {
                Column {
                    OutlinedTextField(password, { password = it }, label = { Text(stringResource(R.string.pack_key_password)) },
                        singleLine = true, visualTransformation = PasswordVisualTransformation(),
                        supportingText = if (twice) ({ Text(stringResource(R.string.pack_key_password_rule)) }) else null)
                    if (twice) {
                        OutlinedTextField(again, { again = it }, label = { Text(stringResource(R.string.pack_key_password_again)) },
                            singleLine = true, visualTransformation = PasswordVisualTransformation())
                    }
                }
            },
            confirmButton = { TextButton({ onConfirm(password.toCharArray()) }, enabled = valid) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}
