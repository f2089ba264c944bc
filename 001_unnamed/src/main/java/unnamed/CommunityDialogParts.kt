// CommunityDialogParts: the community screen's (Snackbars') fixed dialog slots and its dialogs'
// buttons and texts, as the Java file reads them: `StaticContent`'s icons, titles and texts
// (composable lambdas), `DialogLabels` (a dialog's dismiss or appeal button, or the account
// deletion's text, by kind), `DialogTexts` (a text made from a value, by kind), `DialogParts` (the
// policies dialog's "agree" button, a decision dialog's text), `ItemParts` (a decision
// dialog's close button, a library row's name) and `DismissButton` (the policies dialog's decline).
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import java.util.Locale
import kotlin.Unit
import moe.dratenix.hometint.R

private fun slotOf(key: Int, body: @Composable () -> Unit): ComposableLambda = composableLambdaInstance(key, true, body)

/** The community dialogs' fixed icons, titles and texts. */
object StaticContent {
    /** The title of the dialog asking to agree to the community's changed policies (Snackbars' "code" dialog). */
    @JvmField val codeTitle = slotOf(0x5c0de01) { Text(stringResource(R.string.community_policies_title)) }
    @JvmField val deleteText = slotOf(0x5c0de02) { Text(stringResource(R.string.community_delete_body)) }
    @JvmField val deleteAccountIcon = slotOf(0x5c0de03) { Icon(painterResource(R.drawable.ic_delete), null) }
    @JvmField val deleteAccountTitle = slotOf(0x5c0de04) { Text(stringResource(R.string.community_delete_account_title)) }
    @JvmField val adminAcceptIcon = slotOf(0x5c0de05) { Icon(painterResource(R.drawable.ic_shield_person), null) }
    @JvmField val adminAcceptTitle = slotOf(0x5c0de06) { Text(stringResource(R.string.community_admin_accept_title)) }
    @JvmField val adminAcceptText = slotOf(0x5c0de07) { Text(stringResource(R.string.community_admin_accept_body)) }
    @JvmField val thirdPartyIcon = slotOf(0x5c0de08) { Icon(painterResource(R.drawable.ic_info), null) }
    @JvmField val thirdPartyTitle = slotOf(0x5c0de09) { Text(stringResource(R.string.community_third_party)) }
    @JvmField val thirdPartyText = slotOf(0x5c0de0a) { Text(stringResource(R.string.community_third_party_body)) }
    @JvmField val decisionIcon = slotOf(0x5c0de0b) { Icon(painterResource(R.drawable.ic_gavel), null) }
}

/**
 * A community dialog's button or text on its state: kind 4 the decision's appeal button (opens the
 * "appeal" dialog), 7 the account deletion's text (the state holds the account: its days before the
 * deletion), any other kind (3, 5, 6, 8) the cancel button, which closes the open dialog.
 */
class DialogLabels(private val state: State<Any?>, private val kind: Byte) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        when (kind.toInt()) {
            4 -> TextButton(onClick = { (state as MutableState<Any?>).value = "appeal" }) { Text(stringResource(R.string.mod_appeal)) }
            7 -> {
                val days = (state.value as AccountInfo?)?.deleteDays ?: 0
                Text(stringResource(R.string.community_delete_account_body, days))
            }
            else -> TextButton(onClick = { (state as MutableState<Any?>).value = null }) { Text(stringResource(android.R.string.cancel)) }
        }
    }
}

/** A community dialog's text made from [value]: kind 16 the changed policies' note (the server), 17 the delete title (the name). */
class DialogTexts(private val value: String?, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        Text(stringResource(if (kind.toInt() == 16) R.string.community_policies_body else R.string.community_delete_title, value ?: ""))
    }
}

/**
 * Kind 4: the changed policies dialog's "agree" button: the consent to the policies' version
 * ([version]) on [source] is saved and the dialog stays dismissed. Kind 5: a decision dialog's
 * text: the moderators' note, the appeal's state, the appeal and its answer.
 */
class DialogParts private constructor(
    private val context: Context,
    private val source: String?,
    private val version: String?,
    private val dismissed: MutableState<Any?>?,
    private val decision: Decision?,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    constructor(context: Context, source: String?, version: String?, dismissed: MutableState<Any?>, kind: Byte) :
        this(context, source, version, dismissed, null, kind)

    constructor(decision: Decision, account: State<Any?>, context: Context, source: String?, kind: Byte) :
        this(context, source, null, null, decision, kind)

    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        val decision = decision
        if (decision == null) {
            TextButton(onClick = {
                CommunityApi.saveConsent(context, source, version)
                dismissed?.value = true
            }) { Text(stringResource(R.string.community_agree)) }
        } else {
            Column {
                val note = decision.note
                if (!note.isNullOrEmpty()) Text(stringResource(R.string.mod_note) + ": " + note)
                Text(Snackbars.appealStatusText(decision, currentComposer))
                val appeal = decision.appeal
                if (!appeal.isNullOrEmpty()) Text(stringResource(R.string.mod_your_appeal) + ": " + appeal)
                val answer = decision.answer
                if (!answer.isNullOrEmpty()) Text(stringResource(R.string.mod_answer) + ": " + answer)
            }
        }
    }
}

/** Kind 22: a decision dialog's close button (the dialog state is cleared). Kind 21: a library row's name in the app's locale. */
class ItemParts private constructor(
    private val dialog: MutableState<Any?>?,
    private val library: LibraryStrings?,
    private val locale: Locale?,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    constructor(decision: Decision, dialog: MutableState<Any?>, kind: Byte) : this(dialog, null, null, kind)
    constructor(library: LibraryStrings, locale: Locale, kind: Byte) : this(null, library, locale, kind)

    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        val library = library
        if (library != null) {
            Text(library.displayName(locale))
        } else {
            TextButton(onClick = { dialog?.value = null }) { Text(stringResource(R.string.community_close)) }
        }
    }
}

/**
 * Kind 0: the changed policies dialog's decline: the account can't be kept there without agreeing,
 * so the dialog stays dismissed ([dismissed]) and signing out is asked for ([actions]' onAsk).
 */
class DismissButton(
    private val kind: Byte,
    private val actions: ReportActions,
    private val dismissed: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        TextButton(onClick = {
            dismissed.value = true
            actions.onAsk.invoke()
        }) { Text(stringResource(R.string.community_sign_out)) }
    }
}
