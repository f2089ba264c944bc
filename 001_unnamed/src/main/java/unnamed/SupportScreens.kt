// SupportScreens: the community support page (CommunitySupportActivity's content, through
// CommunitySupportLambda): the account's support links on the current community (read with the
// account, CommunityApi.fetchAccount, on the IO dispatcher) in SupportComposables.supportSection. A
// link's row opens the link editor (SupportComposables.linkEditor) on it, its remove button takes it
// off with an undo, and the add row asks for the kind (SupportComposables.kindPicker) and opens the
// editor on a new link of it. Each change is sent as the whole list (RemovedSupportCoroutine's
// submitList: shown at once, then stored, the server's list taking its place). Without a community
// or a login, or once signed out, the page closes.
@file:JvmName("SupportScreens")

package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

/** The support links page of the current community's account. */
@Suppress("UNCHECKED_CAST")
@Composable
fun supportScreen(repository: ImageRepository) {
    val context = LocalContext.current
    val resources = context.resources
    val source = remember { CommunityApi.getDefaultSource(context) }
    if (source == null || CommunityApi.getLogin(context, source) == null) {
        LaunchedEffect(Unit) { repository.navigation.invoke() }
        return
    }
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val links = remember { mutableStateOf<List<TaggedEntry>?>(null) }
    val loading = remember { mutableStateOf(false) }
    // The kind picker, and the link being edited: its kind and index (-1: a new link).
    var picking by remember { mutableStateOf(false) }
    var editing by remember { mutableStateOf<Pair<EntryKind, Int>?>(null) }
    LaunchedEffect(source) {
        val account = withContext(Dispatchers.IO) { runCatching { CommunityApi.INSTANCE.fetchAccount(context, source) } }
        account.onSuccess { links.value = (it.support as List<TaggedEntry>?).orEmpty() }
        account.onFailure {
            if (it is ApiException && it.code == "signed_out") repository.navigation.invoke()
            else snackbar.showSnackbar(ReportDialogs.errorMessage(resources, it))
        }
    }
    // Sends the list (with the link taken off, when one was, for the undo).
    val send: (List<TaggedEntry>, Pair<Int, TaggedEntry>?) -> Unit = { items, removed ->
        submitList(snackbar, scope, loading, links, context, source, resources, repository, ArrayList(items), removed)
    }
    val current = links.value
    screenScaffold(stringResource(R.string.community_support), { repository.navigation.invoke() }, snackbar) { list ->
        if (current == null) {
            list.item(null, "loading", LibraryDetailsScreen.loadingItem() as @Composable LazyItemScope.() -> Unit)
        } else {
            SupportComposables.supportSection(
                list, null, current, !loading.value,
                { index -> editing = current[index as Int].kind to index },
                { index -> send(current.filterIndexed { i, _ -> i != index as Int }, (index as Int) to current[index]) },
                { picking = true },
                0,
            )
        }
    }
    if (picking && current != null) {
        SupportComposables.kindPicker(current, { picking = false }, { kind -> editing = (kind as EntryKind) to -1 }, currentComposer, 0)
    }
    val edit = editing
    if (edit != null && current != null) {
        val (kind, index) = edit
        SupportComposables.linkEditor(
            kind, if (index >= 0) current.getOrNull(index) else null, null,
            { editing = null },
            { link ->
                editing = null
                val changed = current.toMutableList()
                if (index >= 0 && index < changed.size) changed[index] = link as TaggedEntry else changed.add(link as TaggedEntry)
                send(changed, null)
            },
            currentComposer, 0, 4,
        )
    }
}
