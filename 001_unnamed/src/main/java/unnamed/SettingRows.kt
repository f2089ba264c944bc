// SettingRows: the settings row that switches one setting on or off, as the Java files call it
// (`ToggleItem`: title, whether it is on, the row's modifier, what a change does). The whole row
// toggles, as its switch does.
@file:JvmName("SettingRows")

package unnamed

import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlin.Unit

/** A row with [title] and a switch showing [checked]; a tap anywhere on it hands on the new state. */
@Composable
fun ToggleItem(
    title: String,
    checked: Boolean,
    modifier: Modifier,
    onCheckedChange: (Boolean) -> Unit,
) {
    ListItem(
        modifier = modifier.toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange),
        trailingContent = { Switch(checked = checked, onCheckedChange = null) },
    ) {
        Text(title)
    }
}
