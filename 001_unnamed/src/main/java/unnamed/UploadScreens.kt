// UploadScreens: the upload page (UploadActivity's content, through UploadRunner): a library of the
// configuration, given by its id, goes to a community. The page lists the communities to choose
// from (CommunityApi.getSources, the default one chosen at first) and the visibility (public or
// private); its top bar's action runs the upload (LibraryUploadTask on the IO dispatcher, which
// reports its stages and progress, shown under the choices) and the snackbar then tells the
// outcome in DispatchFunction2 kind 27's words. With no such library the page closes.
@file:JvmName("UploadScreens")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

/** The upload page of the library [libraryId] (null or unknown: the page closes). */
@Suppress("UNCHECKED_CAST")
@Composable
fun uploadScreen(repository: ImageRepository, libraryId: String?) {
    val context = LocalContext.current
    val resources = context.resources
    val library = remember(libraryId) {
        ThemeRepository.config.libraries.firstOrNull { (it as LibraryRef).libraryId == libraryId } as LibraryRef?
    }
    if (library == null) {
        LaunchedEffect(Unit) { repository.navigation.invoke() }
        return
    }
    val sources = remember { CommunityApi.getSources(context) as List<String> }
    var source by remember { mutableStateOf(CommunityApi.getDefaultSource(context) ?: sources.firstOrNull()) }
    var isPrivate by remember { mutableStateOf(false) }
    // The running upload's stage and progress, as its reporter hands them on (null: none runs).
    var progress by remember { mutableStateOf<Progress?>(null) }
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val name = library.localizedName(resources.configuration.locales.get(0))
    updatePagesScaffold(
        title = stringResource(R.string.upload_title),
        repository = repository,
        snackbar = snackbar,
        uploading = progress != null || source == null,
        onUpload = {
            val server = source ?: return@updatePagesScaffold
            progress = Progress(0f, UploadStage.PREPARING.ordinal)
            scope.launch {
                val outcome = withContext(Dispatchers.IO) {
                    runCatching {
                        val oldMd5 = CommunityApi.getUploadedHash(context, library.libraryId, server)
                        LibraryUploadTask(context, server, library, oldMd5, isPrivate)
                            .invoke({ report: Any? -> progress = report as Progress; kotlin.Unit }) as LibraryStrings
                    }
                }
                progress = null
                snackbar.showSnackbar(DispatchFunction2(name, outcome, 27.toByte()).invoke(resources) as String)
            }
        },
    ) { list ->
        if (sources.size > 1) {
            list.item("source") { ListItem(headlineContent = { Text(stringResource(R.string.community_source)) }) }
            for (item in sources) {
                list.item(item) {
                    choiceRow(item, item == source, progress == null) { source = item }
                }
            }
        }
        list.item("visibility") { ListItem(headlineContent = { Text(stringResource(R.string.upload_visibility)) }) }
        list.item("public") {
            choiceRow(stringResource(R.string.upload_public), !isPrivate, progress == null) { isPrivate = false }
        }
        list.item("private") {
            choiceRow(stringResource(R.string.upload_private), isPrivate, progress == null) { isPrivate = true }
        }
        val running = progress
        if (running != null) {
            list.item("progress") {
                LinearProgressIndicator(
                    progress = { running.fraction },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
        }
    }
}

@Composable
private fun updatePagesScaffold(
    title: String,
    repository: ImageRepository,
    snackbar: SnackbarHostState,
    uploading: Boolean,
    onUpload: () -> kotlin.Unit,
    content: (androidx.compose.foundation.lazy.LazyListScope) -> kotlin.Unit,
) {
    actionScaffold(
        title,
        { repository.navigation.invoke() },
        snackbar,
        {
            IconButton(onClick = onUpload, enabled = !uploading) {
                Icon(painterResource(R.drawable.ic_backup), title)
            }
        },
        content,
    )
}

/** A radio row of [label], chosen or not; picking it runs [onPick]. */
@Composable
private fun choiceRow(label: String, chosen: Boolean, enabled: Boolean, onPick: () -> kotlin.Unit) {
    ListItem(
        headlineContent = { Text(label) },
        leadingContent = { RadioButton(selected = chosen, onClick = null, enabled = enabled) },
        modifier = Modifier.selectable(selected = chosen, enabled = enabled, role = Role.RadioButton, onClick = onPick),
    )
}
