// PackFields: the pack editor's items as its Java list items call them: the text fields
// (`NameField`, `FieldState`), a labelled field over the item's TextFieldState, one line or
// several, with an error line under it while the item reports one (the name left blank); and the
// chosen icon pack's copyright line (`CopyrightContent`). Also the outlined field ThemeScreenContent
// kind 0 calls (`outlinedField`: a report's free text under its options).
@file:JvmName("PackFields")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.TextFieldLabelScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A field labelled [label] over [state]; [error] (null: none) is shown under it and marks it. */
fun textField(label: String, state: TextFieldState, singleLine: Boolean, error: String?, composer: Composer) =
    runRow(composer) {
        OutlinedTextField(
            state = state,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            label = { Text(label) },
            supportingText = if (error != null) ({ Text(error) }) else null,
            isError = error != null,
            lineLimits = if (singleLine) TextFieldLineLimits.SingleLine else TextFieldLineLimits.MultiLine(1, 5),
        )
    }

/** The copyright of the icon pack a pack is made from: its author under [title], its licence below (when it names one). */
fun copyrightLine(title: String, author: String, license: String?, composer: Composer) =
    runRow(composer) {
        ListItem(
            overlineContent = { Text(title) },
            supportingContent = if (license.isNullOrEmpty()) null else ({ Text(license) }),
        ) {
            Text(author)
        }
    }

/**
 * An outlined field over [state] on [modifier], in the form its Java caller gives: readOnly, the
 * text style and the label's position (null: material3's), the label slot (its receiver the label's
 * scope, as ComposableSlots' labels), the trailing slot
 * (shown while [showTrailing]), the keyboard's options and action (null: none), the line limits
 * (null: one line), four slots the caller leaves null, the composer and three change words.
 */
fun outlinedField(
    state: TextFieldState,
    modifier: Modifier,
    readOnly: Boolean,
    textStyle: TextStyle?,
    labelPosition: TextFieldLabelPosition?,
    label: ((TextFieldLabelScope, Composer, Int) -> Any?)?,
    trailing: ((Composer, Int) -> Any?)?,
    showTrailing: Boolean,
    keyboardOptions: KeyboardOptions?,
    onKeyboardAction: KeyboardActionHandler?,
    lineLimits: TextFieldLineLimits?,
    unused1: Any?,
    unused2: Any?,
    unused3: Any?,
    unused4: Any?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = runRow(composer) {
    OutlinedTextField(
        state = state,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle ?: LocalTextStyle.current,
        labelPosition = labelPosition ?: TextFieldLabelPosition.Attached(),
        label = label?.let { run -> { run(this, currentComposer, 0) } },
        trailingIcon = if (showTrailing) slot(trailing) else null,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        onKeyboardAction = onKeyboardAction,
        lineLimits = lineLimits ?: TextFieldLineLimits.SingleLine,
    )
}
