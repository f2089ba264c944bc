// AdminScreens: the community admins page (CommunityAdminsActivity's content, through
// AdminsContentLambda): the admins of the current community (ResourceTask kind 9 on the IO
// dispatcher: whether the account may appoint admins, and the admins), each with its role. An
// account that may appoint invites an admin by login from the top bar and revokes an appointed
// one (CommunityApi.inviteAdmin); an admin resigns after a confirmation (ResourceTask kind 8) and
// the page closes. Failures are told in the snackbar (ReportDialogs.errorMessage); with no
// community the page closes.
@file:JvmName("AdminScreens")

package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

/** The admins page of the current community. */
@Suppress("UNCHECKED_CAST")
@Composable
fun adminsScreen(repository: ImageRepository) {
    val context = LocalContext.current
    val resources = context.resources
    val source = remember { CommunityApi.getDefaultSource(context) }
    // Returning here skips every later remember and effect. LaunchedEffect keyed on Unit calls the
    // navigation once while the page stays in composition, not on each recomposition.
    if (source == null) {
        LaunchedEffect(Unit) { repository.navigation.invoke() }
        return
    }
    // The login is compared with each admin's login to decide which row offers the resign button.
    val me = remember { CommunityApi.getLogin(context, source) }
    // Bumping this counter is the only way the list reloads, because it is the key of the
    // produceState below. After a successful change it goes from 0 to 1, and the producer runs the
    // load again.
    var reload by remember { mutableIntStateOf(0) }
    // The value stays null until the first load returns. That null is what shows the loading item.
    val loaded by produceState<Any?>(null, reload) {
        value = withContext(Dispatchers.IO, ResourceTask(context, source, null, 9) as suspend CoroutineScope.() -> Any?)
    }
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    var invite by remember { mutableStateOf<String?>(null) }
    var resign by remember { mutableStateOf(false) }
    // The task's result is read as a Result of a pair: whether the account may appoint, then the
    // admins. Null means not loaded yet, and a failed Result gives admins as null.
    val result = loaded as Result<Pair<Boolean, List<AdminEntry>>>?
    val admins = result?.getOrNull()
    // This is false while loading or after a failed load, so the invite button and the revoke
    // buttons stay hidden until the load succeeds with a true flag.
    val canAppoint = admins?.first == true
    // Runs a change on the IO dispatcher, then reloads the list, or tells the failure.
    val change: (() -> kotlin.Unit) -> kotlin.Unit = { block ->
        scope.launch {
            // runCatching inside the IO block turns a thrown error into a failed Result. The error
            // then reaches the snackbar instead of cancelling the coroutine. The snackbar call and
            // the reload run back in the scope's own context.
            withContext(Dispatchers.IO) { runCatching { block() } }
                .onSuccess { reload++ }
                .onFailure { snackbar.showSnackbar(ReportDialogs.errorMessage(resources, it)) }
        }
    }
    val title = stringResource(R.string.me_admins)
    actionScaffold(
        title,
        { repository.navigation.invoke() },
        snackbar,
        {
            if (canAppoint) {
                // An empty string opens the invite dialog with an empty field. Null keeps it
                // closed.
                IconButton(onClick = { invite = "" }) {
                    Icon(painterResource(R.drawable.ic_person_add), stringResource(R.string.admins_invite))
                }
            }
        },
    ) { list ->
        when {
            // There are three cases. Null shows the loading row. A failure shows one message row
            // built from the exception. Otherwise there is one row per admin.
            result == null -> list.item(null, "loading", LibraryDetailsScreen.loadingItem() as @Composable LazyItemScope.() -> kotlin.Unit)
            admins == null -> list.item(null, "message", LibraryDetailsScreen.messageItem(
                ReportDialogs.errorMessage(resources, result.exceptionOrNull())) as @Composable LazyItemScope.() -> kotlin.Unit)
            else -> {
                for (admin in admins.second) {
                    // Each row's key is the admin's login.
                    list.item(admin.login) {
                        ListItem(
                            headlineContent = { Text(admin.login) },
                            supportingContent = {
                                Text(stringResource(if (admin.role == "owner") R.string.role_owner else R.string.role_admin))
                            },
                            trailingContent = {
                                if (canAppoint && admin.appointed) {
                                    // Revoke comes first. An account that may appoint and is
                                    // itself appointed sees revoke on its own row, not resign. An
                                    // owner never gets the resign button, and an unappointed admin
                                    // gets neither button unless it is the user's own row.
                                    IconButton(onClick = { change { CommunityApi.INSTANCE.inviteAdmin(context, source, admin.login, "revoke") } }) {
                                        Icon(painterResource(R.drawable.ic_person_remove), stringResource(R.string.remove))
                                    }
                                } else if (admin.login == me && admin.role != "owner") {
                                    TextButton(onClick = { resign = true }) { Text(stringResource(R.string.admins_resign)) }
                                }
                            },
                        )
                    }
                }
            }
        }
    }
    // The local copy lets the dialog use the text as non-null.
    val login = invite
    if (login != null) {
        // Typing writes back into invite. Dismiss or cancel sets it to null. Confirm closes the
        // dialog before starting the change. The button is enabled when the trimmed text, with one
        // leading "@" removed, matches LOGIN_PATTERN, so " @name " passes if "name" does.
        AlertDialog(
            onDismissRequest = { invite = null },
            title = { Text(stringResource(R.string.admins_invite)) },
            text = { OutlinedTextField(value = login, onValueChange = { invite = it }, singleLine = true) },
            confirmButton = {
                TextButton(enabled = CommunityApi.LOGIN_PATTERN.matches(login.trim().removePrefix("@")), onClick = {
                    invite = null
                    change { CommunityApi.INSTANCE.inviteAdmin(context, source, login, "invite") }
                }) { Text(stringResource(R.string.add)) }
            },
            dismissButton = { TextButton(onClick = { invite = null }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
    // Resigning happens only after this confirmation. Both buttons close the dialog first.
    if (resign) {
        AlertDialog(
            onDismissRequest = { resign = false },
            title = { Text(stringResource(R.string.admins_resign_title)) },
            text = { Text(stringResource(R.string.admins_resign_body)) },
            confirmButton = {
                TextButton(onClick = {
                    resign = false
                    scope.launch {
                        // On success this leaves the page instead of reloading, since the account
                        // is no longer an admin here. On failure it keeps the page and shows the
                        // error in the snackbar.
                        val done = withContext(Dispatchers.IO, ResourceTask(context, source, null, 8) as suspend CoroutineScope.() -> Any?) as Result<*>
                        done.onSuccess { repository.navigation.invoke() }
                            .onFailure { snackbar.showSnackbar(ReportDialogs.errorMessage(resources, it)) }
                    }
                }) { Text(stringResource(R.string.admins_resign)) }
            },
            dismissButton = { TextButton(onClick = { resign = false }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}
