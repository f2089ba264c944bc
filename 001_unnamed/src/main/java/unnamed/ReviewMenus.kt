// ReviewMenus: a review card's menu (ReviewScreens.showReviewCard's trailing slot): the button with
// the review menus' mark opens a dropdown of the review's actions (ReviewActions.buildMenuItems:
// reply, edit or delete the reply, report …), each with its label and icon; picking one closes the
// menu and runs it.
@file:JvmName("ReviewMenus")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** The menu button and, while open, the dropdown of [items] (Triples: label, icon, action). */
@Composable
fun reviewMenu(items: List<*>) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { expanded = true }) { ERROR_ICON.invoke(currentComposer, 0) }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (entry in items) {
                val (label, icon, action) = entry as Triple<*, *, *>
                DropdownMenuItem(
                    text = { Text(stringResource(label as Int)) },
                    onClick = {
                        expanded = false
                        (action as () -> Unit).invoke()
                    },
                    leadingIcon = { Icon(painterResource(icon as Int), contentDescription = null) },
                )
            }
        }
    }
}
