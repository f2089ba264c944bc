// SupportEditors: the support link editor's body (SupportComposables.linkEditor's EditorContent)
// written in Kotlin for its Java file: the link's name field (taking the focus), then for a link
// shown as a picture the button picking the picture, its progress while it is read, the picture
// and what the pick answered; for any other link its value field, marked with the editor's
// message while the value is not valid.
@file:JvmName("SupportEditors")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldLabelScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * The editor's body: [name] under [nameLabel] (focused by [focus]); with [isDirect] the picture
 * button ([onPick], its label [pickLabel], off while [busy]), a progress line while [busy], the
 * [preview] and the pick's [message]; else [value] under [valueLabel], with [invalidMessage] under
 * it and marked while [invalid].
 */
@Composable
fun linkEditorBody(
    focus: FocusRequester,
    name: TextFieldState,
    nameLabel: @Composable TextFieldLabelScope.() -> Unit,
    isDirect: Boolean,
    onPick: () -> Unit,
    pickLabel: @Composable RowScope.() -> Unit,
    busy: Boolean,
    preview: Bitmap?,
    message: String?,
    value: TextFieldState,
    valueLabel: String,
    invalid: Boolean,
    invalidMessage: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            state = name,
            modifier = Modifier.fillMaxWidth().focusRequester(focus),
            label = nameLabel,
            lineLimits = TextFieldLineLimits.SingleLine,
        )
        if (isDirect) {
            OutlinedButton(onClick = onPick, enabled = !busy, content = pickLabel)
            if (busy) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            if (preview != null) {
                Image(preview.asImageBitmap(), null, Modifier.size(160.dp))
            }
            if (message != null) {
                Text(message, color = MaterialTheme.colorScheme.error)
            }
        } else {
            OutlinedTextField(
                state = value,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(valueLabel) },
                isError = invalid,
                supportingText = if (invalid) invalidMessage else null,
                lineLimits = TextFieldLineLimits.SingleLine,
            )
        }
    }
}
