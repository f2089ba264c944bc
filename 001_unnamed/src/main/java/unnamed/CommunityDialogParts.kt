// CommunityDialogParts: the community screen's (Snackbars') fixed dialog slots and its dialogs'
// buttons and texts, as the Java file reads them: `StaticContent`'s icons, titles and texts
// (composable lambdas), `DialogLabels` (a dialog's dismiss or appeal button, or the account
// deletion's text, by kind) and `DialogTexts` (a text made from a value, by kind).
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlin.Unit
import moe.dratenix.hometint.R

private fun slotOf(key: Int, body: @Composable () -> Unit): ComposableLambda = composableLambdaInstance(key, true, body)

/** The community dialogs' fixed icons, titles and texts. */
object StaticContent {
    @JvmField val codeTitle = slotOf(0x5c0de01) { Text(stringResource(R.string.community_code_title)) }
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

/** A community dialog's text made from [value]: kind 16 the account code's note (the server), 17 the delete title (the name). */
class DialogTexts(private val value: String?, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        Text(stringResource(if (kind.toInt() == 16) R.string.community_code_body else R.string.community_delete_title, value ?: ""))
    }
}
