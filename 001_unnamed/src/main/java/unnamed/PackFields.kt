// PackFields: the pack editor's items as its Java list items call them: the text fields
// (`NameField`, `FieldState`), a labelled field over the item's TextFieldState, one line or
// several, with an error line under it while the item reports one (the name left blank); and the
// chosen icon pack's copyright line (`CopyrightContent`).
@file:JvmName("PackFields")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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
