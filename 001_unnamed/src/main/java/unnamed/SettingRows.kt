// SettingRows: the settings row that switches one setting on or off, as the Java files call it
// (`ToggleItem`: title, whether it is on, the section row's shapes, what a change does). The whole row
// toggles, as its switch does. Also a section's text field checked as it is typed
// (`validatedTextField`, the pack details' package, version and homepage rows).
@file:JvmName("SettingRows")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.Unit

/** A section's row ([shapes]) with [title] and a switch showing [checked]; a tap anywhere on it hands on the new state. */
@Composable
fun ToggleItem(
    title: String,
    checked: Boolean,
    shapes: ListItemShapes,
    onCheckedChange: (Boolean) -> Unit,
) {
    SegmentedListItem(
        checked = checked,
        onCheckedChange = onCheckedChange,
        shapes = shapes,
        trailingContent = { Switch(checked = checked, onCheckedChange = null) },
    ) {
        Text(title)
    }
}

/**
 * A section row's one-line text field (the Java callers' order): [label], its [state], the row's
 * [shapes] (the field's corners are the row's), the keyboard type (KeyboardSpecs' index: 2 ASCII,
 * 5 an address), the [error] shown while [validator] rejects the text, and [onChange] (null: none),
 * a suspending step run with each new text.
 */
fun validatedTextField(
    label: String,
    state: TextFieldState,
    shapes: ListItemShapes,
    keyboardType: Int,
    error: String,
    onChange: Function2<*, *, *>?,
    validator: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runRow(composer) { checkedField(label, state, Modifier, shapes.shape, keyboardType, error, onChange, validator) }

/** The same field in a plain list, on a [modifier] (SettingsSectionLambda's homepage row). */
fun validatedTextField(
    label: String,
    state: TextFieldState,
    modifier: Modifier,
    keyboardType: Int,
    error: String,
    onChange: Function2<*, *, *>?,
    validator: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runRow(composer) { checkedField(label, state, modifier, null, keyboardType, error, onChange, validator) }

@Suppress("UNCHECKED_CAST")
@Composable
private fun checkedField(
    label: String,
    state: TextFieldState,
    modifier: Modifier,
    shape: Shape?,
    keyboardType: Int,
    error: String,
    onChange: Function2<*, *, *>?,
    validator: (Any?) -> Any?,
) {
    val text = state.text.toString()
    val invalid = text.isNotEmpty() && validator(text) != true
    if (onChange != null) {
        LaunchedEffect(text) { (onChange as suspend (Any?) -> Any?).invoke(text) }
    }
    OutlinedTextField(
        state = state,
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        label = { Text(label) },
        supportingText = if (invalid) ({ Text(error) }) else null,
        isError = invalid,
        keyboardOptions = keyboardOptions(keyboardType, 0, 8),
        lineLimits = TextFieldLineLimits.SingleLine,
        shape = shape ?: OutlinedTextFieldDefaults.shape,
    )
}
