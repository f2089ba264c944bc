// CommunityConfirms: the community screen's (Snackbars') `ConfirmActions`, as the Java file builds
// it, two jobs under one name with their arguments in two orders: the delete dialog's confirm
// button (the dialog state first), and the report dialog's send step (the source first; the
// reason and the note as ReportDialogs.ReportForm hands them); and `AccountConfirms`, the account
// dialogs' confirm buttons (Snackbars' other "AccountActions": deleting the account, taking up an
// admin invite).
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.util.Date
import kotlin.Unit
import moe.dratenix.hometint.R

/**
 * The delete dialog's confirm button (deletes the selected library of [source] from the
 * community), or the report dialog's send step (reports it with the reason and note given). Either
 * closes the dialog first, then says how it went; a deletion loads the account again ([counter]).
 */
class ConfirmActions private constructor(
    private val report: Boolean,
    private val dialog: MutableState<Any?>,
    private val source: String?,
    private val selected: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val resources: Resources,
    private val snackbar: SnackbarHostState,
    private val counter: MutableIntState,
) : Function2<Any?, Any?, Any?> {
    /** The delete dialog's confirm button. */
    constructor(
        dialog: MutableState<Any?>, source: String?, selected: MutableState<Any?>, scope: CoroutineScope, context: Context,
        resources: Resources, snackbar: SnackbarHostState, counter: MutableIntState,
    ) : this(false, dialog, source, selected, scope, context, resources, snackbar, counter)

    /** The report dialog's send step. */
    constructor(
        source: String?, scope: CoroutineScope, dialog: MutableState<Any?>, selected: MutableState<Any?>, context: Context,
        resources: Resources, snackbar: SnackbarHostState, counter: MutableIntState,
    ) : this(true, dialog, source, selected, scope, context, resources, snackbar, counter)

    override fun invoke(first: Any?, second: Any?): Any? {
        if (report) {
            send(R.string.community_reported, false) {
                CommunityApi.INSTANCE.reportLibrary(context, source, it, first as String, (second as String?) ?: "")
            }
        } else {
            runRow(first as Composer) {
                TextButton(onClick = {
                    send(R.string.community_deleted, true) {
                        CommunityApi.INSTANCE.request(context, source, "DELETE", "api/v1/libraries/$it", null, NoopTransformer(28))
                    }
                }) { Text(stringResource(R.string.delete)) }
            }
        }
        return Unit
    }

    private fun send(done: Int, reload: Boolean, job: (String) -> Unit) {
        val id = selected.value as String? ?: return
        dialog.value = null
        scope.launch {
            val failure = withContext(Dispatchers.IO) { runCatching { job(id) }.exceptionOrNull() }
            if (failure == null && reload) counter.intValue += 1
            snackbar.currentSnackbarData?.dismiss()
            snackbar.showSnackbar(if (failure == null) resources.getString(done) else ReportDialogs.errorMessage(resources, failure))
        }
    }
}

/**
 * An account dialog's confirm button on [source]: kind 0 (the delete-account dialog) deletes the
 * signed-in account (the server keeps it until the date it gives), kind 1 (the admin-accept
 * dialog) takes up the admin invite. Either closes the dialog first, says how it went and loads
 * the account again ([counter]).
 */
class AccountConfirms private constructor(
    private val dialog: MutableState<Any?>,
    private val source: String?,
    private val scope: CoroutineScope,
    private val context: Context,
    private val resources: Resources,
    private val counter: MutableIntState,
    private val snackbar: SnackbarHostState,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /** The delete-account dialog's button. */
    constructor(
        dialog: MutableState<Any?>, source: String?, scope: CoroutineScope, context: Context, snackbar: SnackbarHostState,
        resources: Resources, counter: MutableIntState,
    ) : this(dialog, source, scope, context, resources, counter, snackbar, 0)

    /** The admin-accept dialog's button (kind 1). */
    constructor(
        dialog: MutableState<Any?>, source: String?, scope: CoroutineScope, context: Context, resources: Resources,
        counter: MutableIntState, snackbar: SnackbarHostState, kind: Byte,
    ) : this(dialog, source, scope, context, resources, counter, snackbar, kind.toInt())

    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        TextButton(onClick = { confirm() }) {
            Text(stringResource(if (kind == 0) R.string.delete else R.string.admin_accept))
        }
    }

    private fun confirm() {
        dialog.value = null
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    if (kind == 0) {
                        val until = JsonAccess.getLong(CommunityApi.INSTANCE.request(context, source, "DELETE", "api/v1/me", null, NoopTransformer(28)), "deleteAt", 0L)
                        resources.getString(R.string.community_account_deleting_until, DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(until)))
                    } else {
                        CommunityApi.INSTANCE.respondToAdminInvite(context, source, "accept")
                        resources.getString(R.string.admin_accepted)
                    }
                }
            }
            result.onSuccess { counter.intValue += 1 }
            snackbar.currentSnackbarData?.dismiss()
            snackbar.showSnackbar(result.getOrElse { ReportDialogs.errorMessage(resources, it) })
        }
    }
}
