// ThemeScreenValues: modifiers ThemeScreenContent's bodies take, for the Java file.
@file:JvmName("ThemeScreenValues")

package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/**
 * [modifier] made square (foundation's aspectRatio 1; [matchHeightConstraintsFirst] as there): the
 * box of a link's code or picture (ThemeScreenContent kind 1), as SupportComposables.labeledText's.
 */
fun square(modifier: Modifier, matchHeightConstraintsFirst: Boolean): Modifier =
    modifier.aspectRatio(1.0f, matchHeightConstraintsFirst)

/**
 * A name's text field (ThemeScreenContent kind 6 restarts it): [name] as typed, each edit handed to
 * [onChange], the keyboard's done key to [onDone]; it takes no input while [busy].
 */
@androidx.compose.runtime.Composable
fun textEntry(name: String, busy: Boolean, onDone: () -> Any?, onChange: (String) -> Any?) {
    androidx.compose.material3.OutlinedTextField(
        value = name,
        onValueChange = { onChange(it) },
        enabled = !busy,
        singleLine = true,
        keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Done),
        keyboardActions = androidx.compose.foundation.text.KeyboardActions(onDone = { onDone() }),
    )
}
