// ClickModifiers: Compose's Modifier.clickable for the Java files, which call it in the shrunk
// form (modifier, enabled, label, role, onClick, default mask) and cannot pass a Role, a value
// class, nor reach clickable under its mangled JVM name.
@file:JvmName("ClickModifiers")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlin.Unit

/** The roles by their value (Role.Button is 0, Checkbox 1 … ValuePicker 7). */
private val roles = listOf(
    Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
    Role.DropdownList, Role.ValuePicker,
)

/**
 * [modifier].clickable with the role of value [role]. Mask bit 1 leaves enabled at its default
 * (true), bit 2 the click label (none); bit 8 is the interaction source, which this form always
 * leaves to clickable.
 */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Int, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = roles[role],
        onClick = onClick,
    )

/** [modifier].selectable with the role of value [role]; mask bit 2 leaves enabled at its default (true). */
fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Int, onClick: () -> Unit, mask: Int): Modifier =
    modifier.selectable(
        selected = selected,
        enabled = if (mask and 2 != 0) true else enabled,
        role = roles[role],
        onClick = onClick,
    )

/** [modifier].toggleable with the role of value [role]. */
fun toggleable(modifier: Modifier, value: Boolean, role: Int, onValueChange: (Boolean) -> Unit): Modifier =
    modifier.toggleable(value = value, role = roles[role], onValueChange = onValueChange)
