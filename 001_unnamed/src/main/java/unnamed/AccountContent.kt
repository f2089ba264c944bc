// AccountContent: the community page's account rows (CommunityScreen): kind 4 the account's name
// ("me_name"; its click opens the page's name dialog, "name"), kind 3 the leaving rows ("leave":
// "sign_out" asks to sign out through the page's sign-out actions, ReportActions.onAsk, held back while
// they are busy; "delete" opens the page's account-deletion dialog, "delete_account").
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import moe.dratenix.hometint.R

/** The row at index of its section on the section's ListItemShapes. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class AccountContent private constructor(
    private val kind: Byte,
    private val keys: List<String>?,
    private val profile: AccountInfo?,
    private val actions: ReportActions?,
    private val dialogState: MutableState<Any?>,
) : (Any?, Any?, Any?, Any?) -> kotlin.Unit {

    /** Kind 4: the name row. */
    constructor(dialogState: MutableState<Any?>, profile: AccountInfo, source: String, token: String, kind: Byte) :
        this(kind, null, profile, null, dialogState)

    /** Kind 3: the leaving rows of [keys]. */
    constructor(keys: List<String>, token: String, actions: ReportActions, dialogState: MutableState<Any?>, kind: Byte) :
        this(kind, keys, null, actions, dialogState)

    override fun invoke(index: Any?, shapes: Any?, composer: Any?, changed: Any?) = runRow(composer as Composer) {
        if (kind.toInt() == 4) {
            val account = profile!!
            SegmentedListItem(
                onClick = { dialogState.value = "name" },
                shapes = shapes as ListItemShapes,
                leadingContent = { Icon(painterResource(R.drawable.ic_edit), null) },
                supportingContent = { Text("@" + account.login) },
                content = { Text(account.name ?: stringResource(R.string.community_name)) },
            )
        } else {
            val key = keys!![index as Int]
            val signOut = key == "sign_out"
            SegmentedListItem(
                onClick = { if (signOut) actions!!.onAsk.invoke() else dialogState.value = "delete_account" },
                shapes = shapes as ListItemShapes,
                enabled = !(signOut && actions!!.busy),
                leadingContent = { Icon(painterResource(if (signOut) R.drawable.ic_logout else R.drawable.ic_delete), null) },
                content = { Text(stringResource(if (signOut) R.string.community_sign_out else R.string.community_delete_account)) },
            )
        }
    }
}
