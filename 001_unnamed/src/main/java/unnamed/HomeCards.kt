// HomeCards: the home screen's card parts written in Kotlin for its Java files. `statusActions`
// is the status card's buttons (StatusActionLambda): one for each action the status offers, which
// hands the action on; while an action runs, the buttons wait and the running one shows a
// progress mark. `noRootActions` is the no-root card's body (HomeScreens.noRootNotice): its text
// and its two buttons, getting the no-root edition and not showing the card again.
@file:JvmName("HomeCards")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.Unit
import moe.dratenix.hometint.R

/** The status card's buttons for [primary] and [secondary] (either null: none); [running] is the action under way, if any. */
@Composable
fun statusActions(primary: StatusAction?, secondary: StatusAction?, running: StatusAction?, onAction: (StatusAction) -> Any?) {
    Row {
        for (action in listOfNotNull(primary, secondary)) {
            TextButton(onClick = { onAction(action) }, enabled = running == null) {
                if (action == running) {
                    CircularProgressIndicator(Modifier.size(18.dp))
                } else {
                    Text(stringResource(labelOf(action)))
                }
            }
        }
    }
}

/** The no-root card's text ([title], a string resource) over its buttons. */
@Composable
fun noRootActions(title: Int, onPrimary: () -> Any?, onSecondary: () -> Any?) {
    Column {
        Text(stringResource(title))
        Row {
            TextButton(onClick = { onPrimary() }) { Text(stringResource(R.string.status_action_get)) }
            TextButton(onClick = { onSecondary() }) { Text(stringResource(R.string.status_action_not_again)) }
        }
    }
}

/** The button label of [action]. */
private fun labelOf(action: StatusAction): Int = when (action) {
    StatusAction.MOVE -> R.string.status_action_move
    StatusAction.GET -> R.string.status_action_get
    StatusAction.NOT_AGAIN -> R.string.status_action_not_again
    StatusAction.SCOPE -> R.string.status_action_scope
    StatusAction.REARM -> R.string.status_action_rearm
    StatusAction.EXPORT_LOG -> R.string.status_action_export_log
    StatusAction.RESTART -> R.string.status_action_restart
    StatusAction.ICON_STYLE -> R.string.status_action_icon_style
    StatusAction.THEMED_ON -> R.string.status_action_themed_on
}
