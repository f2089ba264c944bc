// ThemesScreen: the themes screen (ThemesActivity's content, written from that caller and the list
// it shows, ThemeListContent): the themes folder row (a tap picks the folder, kept through
// ThemeStore.persistTree) and the theme app row, the running theme request (ThemeApplier), and the
// themes of the folder with their update flags, reread on each ThemeStore revision, and the choice of the library
// whose icons replace a theme's; the rows'
// messages go to the screen's snackbar under its key.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

/** The folder picker the themes folder row opens; the row hands it an input it has no use for. */
private class ThemesFolderPicker : ActivityResultContract<Any?, Uri?>() {
    private val tree = ActivityResultContracts.OpenDocumentTree()
    override fun createIntent(context: Context, input: Any?): Intent = tree.createIntent(context, null)
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = tree.parseResult(resultCode, intent)
}

object ThemesScreen {
    /** The screen, in the form its Java caller gives (the composer, a change word). */
    @JvmStatic
    fun show(repository: ImageRepository, composer: Composer, changed: Int) = runRow(composer) { Screen() }

    @Composable
    private fun Screen() {
        val context = LocalContext.current
        val locale = LocalConfiguration.current.locales[0]
        val key = buildPathPrefix("themes", currentComposer)
        val snackbars = remember { SnackbarHostState() }
        resolveResourceWithLoader(key, snackbars)
        val scope: CoroutineScope = rememberCoroutineScope()
        val picker = rememberLauncherForActivityResult(ThemesFolderPicker()) { uri -> if (uri != null) ThemeStore.persistTree(context, uri) }
        val revision = ThemeStore.revision.intValue
        // A theme request's outcome (ThemeApplier's worker): the theme file's name, or its failure.
        val outcome = ThemeApplier.updateState.value
        LaunchedEffect(outcome) {
            if (outcome == null) return@LaunchedEffect
            ThemeApplier.updateState.value = null
            scope.launch {
                snackbars.showSnackbar(
                    if (outcome is String) context.getString(R.string.library_updated, outcome)
                    else context.getString(R.string.theme_write_failed)
                )
            }
        }
        // A theme row's "Import into a library" (ImportAction kind 1) converts the theme under this screen's key; as on
        // the libraries screen (LibraryRequestEffect), the pack made from its library goes into the document picked.
        val converted: MutableState<Any?> = remember { mutableStateOf(null) }
        val themeFile = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream")) { uri ->
            LibraryFileHandler(context.applicationContext, converted, key, 0).invoke(uri) }
        val pack = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/vnd.android.package-archive")) { uri ->
            LibraryFileHandler(context.applicationContext, converted, key, 1).invoke(uri) }
        val request = ThemeImporter.conversionLock[key]
        LaunchedEffect(request) {
            LibraryRequestEffect(request, key, context.applicationContext, converted, themeFile as ManagedActivityResultLauncher<String, Any?>,
                pack as ManagedActivityResultLauncher<String, Any?>, null).invoke(this)
        }
        val themes: MutableState<Any?> = remember { mutableStateOf(null) }
        val loaded = remember { mutableStateOf(false) }
        LaunchedEffect(revision) {
            // The default step: the folder's themes with their update flags, null when the folder can't be listed.
            themes.value = withContext(Dispatchers.IO, MigrationProbeTask(context, null, 15.toByte()) as suspend CoroutineScope.() -> Any?)
            loaded.value = true
        }
        val folder = ThemeStore.getTreeId(context)
        val failed = folder != null && loaded.value && themes.value == null
        val selected: MutableState<Any?> = remember { mutableStateOf(null) }
        val content = ThemeListContent(
            ThemeStore.hasThemeAppInstalled(context),
            ThemeApplier.themeState.value as FileEvent?,
            folder != null,
            picker,
            key,
            context.applicationContext,
            failed,
            folder,
            themes,
            locale.language == "zh",
            context,
            scope,
            locale,
            selected,
        )
        Scaffold(
            topBar = { TopAppBar(title = { Text(stringResource(R.string.themes)) }) },
            snackbarHost = { SnackbarHost(snackbars) },
        ) { padding ->
            LazyColumn(Modifier.padding(padding)) { content.invoke(this) }
        }
        // A theme row's "Replace icons" (Cancellable kind 9) keeps its theme here: the library whose icons go into it is
        // chosen, and the theme is rebuilt with them (ThemeStore.applyTheme's ReplaceState).
        val replacing = selected.value as ThemeDocument?
        if (replacing != null) {
            showChoiceDialog(stringResource(R.string.theme_replace_icons),
                ThemeRepository.config.libraries.map { (it as LibraryRef).libraryId to it.name }, null,
                stringResource(R.string.apply), { selected.value = null }) { id ->
                ThemeApplier.applyTheme(context, ReplaceState(replacing.name, id as String)) }
        }
    }
}
