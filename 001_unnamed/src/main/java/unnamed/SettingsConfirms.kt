// SettingsConfirms: what the community screen's (Snackbars') library dialogs do, as
// SettingsComposable builds them. `ValueUpdater` is the delete dialog's confirm button (kind 0):
// it closes the dialog and, with a source and a selected library, launches the deletion.
// `ValueLoader` is the coroutine that talks to the source: kind 0 deletes the selected library
// (the account loads again after it), kind 1 reports it with the reason and note the report dialog
// hands on. Either says how it went on the screen's snackbar. DELETE_CONFIRM_LABEL is the confirm
// button's label. `ValueUpdater` kinds 1 and 2 (SettingsComposable kinds 2 and 3, with their labels
// INVITE_CONFIRM_LABEL and REVOKE_CONFIRM_LABEL) confirm the "invite_confirm" and "revoke" dialogs
// (InviteActionHandler kind 4 and UiAction kind 14 open them on a chosen login): `ValueLoader` kinds 2
// and 3 invite that login as an admin of the source or revoke it (CommunityApi.inviteAdmin), then the
// list loads again; a failure is told in the snackbar. `ResourceUpdateTask` is the name dialog's save (ThemeUpdateLambda kind 0, which
// closes the dialog and launches it): the account's new display name, then the account again.
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.ui.res.stringResource
import moe.dratenix.hometint.R

/** The delete dialog's confirm button's label (SettingsComposable kind 1). */
@JvmField
val DELETE_CONFIRM_LABEL: @Composable RowScope.() -> kotlin.Unit = { Text(stringResource(R.string.delete)) }

/** The admin invite dialog's confirm button's label (SettingsComposable kind 2). */
@JvmField
val INVITE_CONFIRM_LABEL: @Composable RowScope.() -> kotlin.Unit = { Text(stringResource(R.string.add)) }

/** The admin revoke dialog's confirm button's label (SettingsComposable kind 3). */
@JvmField
val REVOKE_CONFIRM_LABEL: @Composable RowScope.() -> kotlin.Unit = { Text(stringResource(R.string.remove)) }

/**
 * The delete dialog's confirm button on [source]'s library [selected] holds (kind 0); kinds 1 and 2
 * the admin invite and revoke dialogs' confirm on the login [selected] holds.
 */
class ValueUpdater(
    private val source: String?,
    private val scope: CoroutineScope,
    private val dialog: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    private val context: Context,
    private val resources: Resources,
    private val snackbar: SnackbarHostState,
    private val counter: MutableIntState,
) : Function0<kotlin.Unit> {
    private var kind: Byte = 0

    /** Kind 1 (invite) or 2 (revoke). */
    constructor(
        kind: Byte, scope: CoroutineScope, dialog: MutableState<Any?>, selected: MutableState<Any?>, counter: MutableIntState,
        snackbar: SnackbarHostState, context: Context, resources: Resources, source: String?,
    ) : this(source, scope, dialog, selected, context, resources, snackbar, counter) {
        this.kind = kind
    }

    override fun invoke() {
        dialog.value = null
        val id = selected.value as String?
        if (source != null && id != null) {
            // ValueLoader kind 0 deletes, 2 invites, 3 revokes.
            val task = if (kind.toInt() == 0) 0 else kind + 1
            scope.launch(block = ValueLoader(context, source, id, null, null, resources, scope, snackbar, counter, null, task.toByte()))
        }
    }
}

/**
 * Deletes (kind 0) or reports (kind 1, with [reason] and [note]) the library [id] of [source]; kinds
 * 2 and 3 invite the login [id] as an admin of [source] or revoke it.
 */
class ValueLoader(
    private val context: Context,
    private val source: String,
    private val id: String,
    private val reason: String?,
    private val note: String?,
    private val resources: Resources,
    private val scope: CoroutineScope,
    private val snackbar: SnackbarHostState,
    private val counter: MutableIntState,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        val failure = withContext(Dispatchers.IO) {
            runCatching {
                when (kind.toInt()) {
                    0 -> CommunityApi.INSTANCE.request(context, source, "DELETE", "api/v1/libraries/$id", null, NoopTransformer(28))
                    1 -> CommunityApi.INSTANCE.reportLibrary(context, source, id, reason ?: "", note ?: "")
                    else -> CommunityApi.INSTANCE.inviteAdmin(context, source, id, if (kind.toInt() == 2) "invite" else "revoke")
                }
            }.exceptionOrNull()
        }
        if (failure == null && kind.toInt() != 1) counter.intValue += 1
        // An admin change that went through says nothing: the list loads again.
        if (failure == null && kind.toInt() >= 2) return
        snackbar.currentSnackbarData?.dismiss()
        snackbar.showSnackbar(
            if (failure != null) ReportDialogs.errorMessage(resources, failure)
            else resources.getString(if (kind.toInt() == 0) R.string.community_deleted else R.string.community_reported),
        )
    }
}

/** Saves [name] as the display name of the account on [source], then says what the source made of it. */
class ResourceUpdateTask(
    private val context: Context,
    private val source: String,
    private val name: String,
    private val counter: MutableIntState,
    private val resources: Resources,
    private val scope: CoroutineScope,
    private val snackbar: SnackbarHostState,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                resources.getString(R.string.community_name_saved, CommunityApi.INSTANCE.updateDisplayName(context, source, name))
            }
        }
        if (result.isSuccess) counter.intValue += 1
        snackbar.currentSnackbarData?.dismiss()
        snackbar.showSnackbar(result.getOrElse { ReportDialogs.errorMessage(resources, it) })
    }
}
