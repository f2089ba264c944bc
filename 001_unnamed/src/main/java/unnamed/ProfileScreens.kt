// ProfileScreens: the account's profile page on the current community (CommunityProfileActivity's
// content, through CommunityProfileContent), written from the pieces that show and change it: the
// account (CommunityApi.fetchAccount on the IO dispatcher, again after each avatar change), the
// avatar section (SettingsScreenContent2 kind 1: the GitHub, custom or no picture,
// ThemeActionContinuation2 state 2; the custom picture's row, its pick sent by ImportUriHandler,
// its removal by RemoveAvatarAction), the text about oneself (ScreenContentLambda2 kind 4's row,
// edited in a dialog and sent by ThemeActionContinuation2 state 0) and the contacts (each with its
// remove button, ThemeActionContinuation2 state 1, which offers the undo; a new one added in
// ContactComposables' contact dialog). Without a community or a
// login the page closes.
@file:JvmName("ProfileScreens")

package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

/** The profile page of the account signed in on the current community. */
@Suppress("UNCHECKED_CAST")
@Composable
fun communityProfileScreen(repository: ImageRepository) {
    val context = LocalContext.current
    val resources = context.resources
    val source = remember { CommunityApi.getDefaultSource(context) }
    if (source == null || CommunityApi.getLogin(context, source) == null) {
        LaunchedEffect(Unit) { repository.navigation.invoke() }
        return
    }
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    // Counted up by the avatar's changes, which then load the account again.
    val counter = remember { mutableIntStateOf(0) }
    val loaded = remember { mutableStateOf<Result<AccountInfo>?>(null) }
    val busy = remember { mutableStateOf(false) }
    val avatar = remember { mutableStateOf<ImageResult?>(null) }
    val name = remember { mutableStateOf<String?>(null) }
    val bio = remember { mutableStateOf<String?>(null) }
    val contacts = remember { mutableStateOf<List<ConditionItem>?>(null) }
    val editing = remember { mutableStateOf(false) }
    val adding = remember { mutableStateOf(false) }
    // The text being sent (ThemeActionContinuation2 state 0 clears it once the dialog's text goes).
    val draft = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(counter.intValue) {
        val result = withContext(Dispatchers.IO) { runCatching { CommunityApi.INSTANCE.fetchAccount(context, source) } }
        loaded.value = result
        result.onSuccess { account ->
            avatar.value = account.avatars
            name.value = account.name ?: account.login
            bio.value = account.bio ?: ""
            contacts.value = account.contacts as List<ConditionItem>? ?: emptyList()
        }
    }
    val picked = ImportUriHandler(scope, busy, busy, resources, context, snackbar, source, avatar, repository, counter)
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> picked.invoke(uri) }
    screenScaffold(stringResource(R.string.community_profile), { repository.navigation.invoke() }, snackbar) { list ->
        val result = loaded.value
        val image = avatar.value
        val text = bio.value
        val items = contacts.value
        when {
            result == null -> list.item(null, "loading", LibraryDetailsScreen.loadingItem() as @Composable LazyItemScope.() -> kotlin.Unit)
            image == null || text == null || items == null -> list.item(null, "message", LibraryDetailsScreen.messageItem(
                ReportDialogs.errorMessage(resources, result.exceptionOrNull())) as @Composable LazyItemScope.() -> kotlin.Unit)
            else -> {
                // The avatar's choices (under their own title), then (unless it is locked) the custom
                // picture's row; SettingsScreenContent2 kind 1's rows take their section's shapes.
                val avatarRows = SettingsScreenContent2(image, picker, scope, context, repository, resources,
                    name, source, busy, avatar, snackbar, counter)
                ContactComposables.ContactSection(list, null, if (image.locked) 1 else 2, { it }, "avatar",
                    composableLambdaInstance(1205474101, true, avatarRows))
                ContactComposables.ContactSection(list, null, 1, { it }, "bio",
                    composableLambdaInstance(1205474102, true, ScreenContentLambda2(text, editing, busy)))
                val remove = ThemeActionContinuation2(text, items, snackbar, scope, busy, bio, contacts, context, source, resources, repository)
                ContactComposables.ContactSection(list, null, items.size, { items[it].kind.name + ":" + items[it].value }, "contacts",
                    composableLambdaInstance(1205474103, true, ContactRows(items, remove)))
                list.item("contact_add", "add") {
                    ListItem(
                        headlineContent = { Text(stringResource(R.string.contact_add)) },
                        modifier = Modifier.clickable(enabled = !busy.value) { adding.value = true },
                        leadingContent = { Icon(painterResource(R.drawable.ic_add), null) },
                    )
                }
            }
        }
    }
    if (editing.value) {
        val field = rememberTextFieldState(bio.value ?: "")
        val send = ThemeActionContinuation2(contacts.value ?: emptyList<ConditionItem>(), draft as MutableState<Any?>, snackbar, scope, busy,
            bio, contacts, context, source, resources, repository)
        AlertDialog(
            onDismissRequest = { editing.value = false },
            title = { Text(stringResource(R.string.community_bio)) },
            text = { OutlinedTextField(field) },
            confirmButton = {
                TextButton(enabled = !busy.value, onClick = {
                    editing.value = false
                    draft.value = field.text.toString()
                    send.invoke(field.text.toString().trim())
                }) { Text(stringResource(R.string.save)) }
            },
            dismissButton = { TextButton(onClick = { editing.value = false }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
    if (adding.value) {
        // A new contact (free text or a link, as the editor tells them apart), sent with the others.
        ContactComposables.ContactItem(ContactKind.TEXT, null, { adding.value = false }) { item ->
            adding.value = false
            ComposeHelpers.submitRequest(snackbar, scope, busy, bio, contacts, context, source, resources, repository,
                bio.value ?: "", (contacts.value ?: emptyList()) + item, null)
        }
    }
}

/** The profile's contacts, one row each: the contact as its handle, with its remove button ([remove], by index). */
private class ContactRows(private val items: List<ConditionItem>, private val remove: (Any?) -> Any?) : (Any?, Any?, Any?, Any?) -> kotlin.Unit {
    override fun invoke(index: Any?, shapes: Any?, composer: Any?, changed: Any?) = runRow(composer as androidx.compose.runtime.Composer) {
        val item = items[index as Int]
        ListItem(
            headlineContent = { Text(SocialLinkValidator.toDisplayHandle(item.kind, item.value)) },
            supportingContent = item.label?.let { { Text(it) } },
            trailingContent = {
                IconButton(onClick = { remove(index) }) { Icon(painterResource(R.drawable.ic_delete), stringResource(R.string.remove)) }
            },
        )
    }
}
