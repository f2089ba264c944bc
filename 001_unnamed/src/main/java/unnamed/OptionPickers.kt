// OptionPickers: the settings rows that pick one of a few options, as the Java files call them:
// `display` for a row of a segmented section (its shapes), `OptionPicker` for a row placed by a
// modifier. Each takes the title, the options as (value, label) pairs, the value chosen now, an
// optional summary (the chosen option's label when left out) and icon, and what a choice does.
// A tap opens a dialog that lists the options; choosing one hands its value on and closes it.
// `OptionDialog` is that dialog alone (the settings screen's pickers); `section` the row of a
// segmented section with a composable leading slot, in Java's form.
@file:JvmName("OptionPickers")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import kotlin.Unit

/** A row of a segmented section that picks one of [options]. */
@Composable
fun display(
    title: String,
    shapes: ListItemShapes,
    options: List<Pair<Any?, String>>,
    selected: Any?,
    summary: String? = null,
    icon: Int? = null,
    onSelect: (Any?) -> Unit,
) = PickerRow(title, options, selected, summary, icon, onSelect) { onClick, leading, supporting ->
    SegmentedListItem(
        onClick = onClick,
        shapes = shapes,
        leadingContent = leading,
        supportingContent = supporting,
    ) {
        Text(title)
    }
}

/**
 * A row of a segmented section (its [shapes]) that picks one of [options] beside a [leading] slot,
 * as Java calls it (the composer, a change word and a default mask after the arguments):
 * SettingsScreenContent2 kind 1's avatar choice, the avatar shown beside it.
 */
fun section(
    title: String,
    shapes: ListItemShapes,
    options: List<Pair<Any?, String>>,
    selected: Any?,
    summary: String?,
    leading: ((Composer, Int) -> Any?)?,
    onSelect: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runRow(composer) {
    PickerRow(title, options, selected, summary, null, { onSelect(it) }) { onClick, _, supporting ->
        SegmentedListItem(
            onClick = onClick,
            shapes = shapes,
            leadingContent = slot(leading),
            supportingContent = supporting,
        ) {
            Text(title)
        }
    }
}

/** A row placed by [modifier] that picks one of [options]. */
@Composable
fun OptionPicker(
    title: String,
    modifier: Modifier,
    options: List<Pair<Any?, String>>,
    selected: Any?,
    summary: String? = null,
    icon: Int? = null,
    onSelect: (Any?) -> Unit,
) = PickerRow(title, options, selected, summary, icon, onSelect) { onClick, leading, supporting ->
    ListItem(
        onClick = onClick,
        modifier = modifier,
        leadingContent = leading,
        supportingContent = supporting,
    ) {
        Text(title)
    }
}

/** The row [item] draws (its click, icon and summary slots), and the dialog a click opens. */
@Composable
private fun PickerRow(
    title: String,
    options: List<Pair<Any?, String>>,
    selected: Any?,
    summary: String?,
    icon: Int?,
    onSelect: (Any?) -> Unit,
    item: @Composable (
        onClick: () -> Unit,
        leading: (@Composable () -> Unit)?,
        supporting: (@Composable () -> Unit)?,
    ) -> Unit,
) {
    var open by remember { mutableStateOf(false) }
    val shown = summary ?: labelOf(options, selected)
    item(
        { open = true },
        icon?.let { { Icon(painterResource(it), null) } },
        shown?.let { { Text(it) } },
    )
    if (open) {
        OptionDialog(title, options, selected, { open = false }) { onSelect(it) }
    }
}

/** The label of the option whose value is [selected], or null when none is. */
private fun labelOf(options: List<Pair<Any?, String>>, selected: Any?): String? =
    options.firstOrNull { it.first == selected }?.second

/**
 * The options as a list of radio rows; a choice is handed on and closes the dialog (also the
 * settings screen's scheme-style and language pickers).
 */
@Composable
fun OptionDialog(
    title: String,
    options: List<Pair<Any?, String>>,
    selected: Any?,
    onClose: () -> Unit,
    onChoose: (Any?) -> Unit,
) {
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {
            TextButton(onClick = onClose) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text(title) },
        text = {
            Column(Modifier.selectableGroup()) {
                for ((value, label) in options) {
                    val chosen = value == selected
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .selectable(selected = chosen, role = Role.RadioButton) {
                                onChoose(value)
                                onClose()
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = chosen, onClick = null)
                        Text(label)
                    }
                }
            }
        },
    )
}
