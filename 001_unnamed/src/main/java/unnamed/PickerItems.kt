// PickerItems: the buttons of IconPickerContent2 kind 0, a single-choice row of connected toggle
// buttons (material3's connected button group) whose entries that don't fit move into an overflow
// menu. An entry is a (value, label) pair; the one whose value equals the selected value is
// checked, and a tap hands its value to the row's callback. [item] is one button of the row, as
// wide as its measured label and its padding; `ButtonLambdas` is the overflow button (checked
// while the selected entry is among the hidden ones, whose label it then shows), `MenuLambdas` the
// overflow menu's entries. The two strings the row is given are the state a button reads out to
// accessibility when checked and when not.
@file:JvmName("PickerItems")
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.ButtonGroupMenuState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Text
import androidx.compose.material3.ToggleButton
import androidx.compose.material3.ToggleButtonShapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import moe.dratenix.hometint.R

/**
 * The button of [entries]' entry at [position]: [size] dp high, its width the label's measured
 * width ([labelWidths], pixels) plus [padding] pixels; the first entry's button takes the leading
 * shape, the [last] the trailing one, the others the middle one.
 */
@Composable
fun item(
    entries: List<*>,
    selected: Any?,
    onSelect: (Any?) -> Any?,
    labelWidths: List<*>,
    checkedState: String,
    uncheckedState: String,
    position: Int,
    size: Float,
    padding: Float,
    last: Boolean,
) {
    val entry = entries[position] as Pair<*, *>
    val checked = entry.first == selected
    val shapes = when {
        position == 0 -> ButtonGroupDefaults.connectedLeadingButtonShapes()
        last -> ButtonGroupDefaults.connectedTrailingButtonShapes()
        else -> ButtonGroupDefaults.connectedMiddleButtonShapes()
    }
    val width = with(LocalDensity.current) { ((labelWidths[position] as Number).toFloat() + padding).toDp() }
    ToggleButton(
        checked = checked,
        onCheckedChange = { onSelect(entry.first) },
        modifier = Modifier.width(width).height(size.dp).semantics {
            role = Role.RadioButton
            stateDescription = if (checked) checkedState else uncheckedState
        },
        shapes = shapes,
        contentPadding = ButtonDefaults.contentPaddingFor(size.dp),
    ) {
        Text(entry.second as String, maxLines = 1, overflow = TextOverflow.Clip)
    }
}

/**
 * The overflow button (the tooltip box's anchor): [size] dp high, the trailing shape of the row
 * ([checkedShape] while checked), its icon [iconSize] (a packed DpSize) big; a tap opens [menu].
 * It is checked while [selected], the selected entry, is a hidden one, and then shows its label
 * before the icon, in the menu items' text colour ([itemColors]). [label] names it.
 */
class ButtonLambdas(
    private val menu: ButtonGroupMenuState,
    private val iconSize: Long,
    private val size: Float,
    private val checkedState: String,
    private val uncheckedState: String,
    private val label: String,
    private val selected: Pair<*, *>?,
    private val checkedShape: RoundedCornerShape,
    private val itemColors: MenuItemColors,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) { button() }

    @Composable
    private fun button() {
        val checked = selected != null
        val trailing = ButtonGroupDefaults.connectedTrailingButtonShapes()
        ToggleButton(
            checked = checked,
            onCheckedChange = { menu.show() },
            modifier = Modifier.height(size.dp).semantics {
                contentDescription = label
                stateDescription = if (checked) checkedState else uncheckedState
            },
            shapes = ToggleButtonShapes(trailing.shape, trailing.pressedShape, checkedShape),
            contentPadding = ButtonDefaults.contentPaddingFor(size.dp),
        ) {
            if (selected != null) {
                Text(selected.second as String, maxLines = 1, color = itemColors.textColor)
            }
            Icon(painterResource(R.drawable.ic_more_vert), null, Modifier.size(width(iconSize).dp))
        }
    }
}

/**
 * The overflow menu's entries ([entries], kind 1): each a menu item under its label, the selected
 * one marked; a tap hands its value to [onSelect] and closes [menu].
 */
class MenuLambdas(
    private val entries: List<*>,
    private val selected: Any?,
    private val menu: ButtonGroupMenuState,
    private val onSelect: (Any?) -> Any?,
    private val kind: Byte,
) : (ColumnScope, Composer, Int) -> kotlin.Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = runRow(composer) { items() }

    @Composable
    private fun items() {
        for (entry in entries) {
            val pair = entry as Pair<*, *>
            DropdownMenuItem(
                text = { Text(pair.second as String) },
                onClick = {
                    onSelect(pair.first)
                    menu.dismiss()
                },
                trailingIcon = if (pair.first == selected) {
                    { Icon(painterResource(R.drawable.ic_check), null) }
                } else {
                    null
                },
            )
        }
    }
}
