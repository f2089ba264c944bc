// ReportSheets: the text body of ReportDialogs.ReportSheet, the one-field sheet the community
// screens ask with (a reply, an appeal, a community's address, a name, a licence): a notice over
// the field when given, the field (one line, or several for a reply or an appeal) and its hint,
// which either always shows or, as an error, only while the text doesn't pass the sheet's check.
// On one line the keyboard's action sends what the check gave, as the sheet's button does.
@file:JvmName("ReportSheets")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The sheet's body: [notice] above the field (null: none); [value] is what the sheet's check made
 * of [text] (null: nothing to send); [hint] shows under the field, or only while the text is
 * invalid when [hintIsError]; [multiLine] lets the text run over several lines.
 */
@Composable
fun reportSheetBody(
    notice: String?,
    multiLine: Boolean,
    value: Any?,
    text: String,
    hint: String?,
    hintIsError: Boolean,
    onConfirm: (Any?) -> Any?,
    state: TextFieldState,
) {
    val invalid = hintIsError && value == null && text.isNotEmpty()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (notice != null) {
            Text(notice)
        }
        OutlinedTextField(
            state = state,
            modifier = Modifier.fillMaxWidth(),
            supportingText = if (hint != null && (!hintIsError || invalid)) ({ Text(hint) }) else null,
            isError = invalid,
            onKeyboardAction = if (multiLine) null else KeyboardActionHandler { if (value != null) onConfirm(value) },
            lineLimits = if (multiLine) TextFieldLineLimits.Default else TextFieldLineLimits.SingleLine,
        )
    }
}
