// ListLoader: the dialog that picks one of a few options and applies it, as the Java files call
// it (`showChoiceDialog`: title, the options as (value, label) pairs, the option chosen at first
// or null, the apply button's label, what dismissing does, an optional message, what applying the
// chosen value does). Apply is enabled once an option is chosen; applying closes the dialog.
// `ListPicker.show` is the same dialog with a line under each option (the licence picker's: each
// licence's description) that hands the chosen value on and leaves closing to its caller (its
// "other" option turns the picker into a text field).
@file:JvmName("ListLoader")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import kotlin.Unit

/** Shows the options as radio rows under [title]; Apply hands the chosen value to [onApply]. */
@Composable
fun showChoiceDialog(
    title: String,
    options: List<Pair<Any?, String>>,
    initial: Any?,
    actionLabel: String,
    onDismiss: () -> Unit,
    message: String? = null,
    onApply: (Any?) -> Unit,
) {
    var chosen by remember { mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onApply(chosen)
                    onDismiss()
                },
                enabled = chosen != null,
            ) { Text(actionLabel) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text(title) },
        text = {
            Column(Modifier.selectableGroup()) {
                if (message != null) {
                    Text(message)
                }
                for ((value, label) in options) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .selectable(selected = value == chosen, role = Role.RadioButton) { chosen = value },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = value == chosen, onClick = null)
                        Text(label)
                    }
                }
            }
        },
    )
}

/** The picker with a description under each option; the confirm button hands the chosen value to [onPick]. */
object ListPicker {
    @JvmStatic
    fun show(
        title: String,
        options: List<*>,
        selected: Any?,
        confirmLabel: String,
        onDismiss: () -> Any?,
        describe: (Any?) -> Any?,
        onPick: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = runRow(composer) {
        var chosen by remember { mutableStateOf(selected) }
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = { onPick(chosen) }, enabled = chosen != null) { Text(confirmLabel) }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) }
            },
            title = { Text(title) },
            text = {
                Column(Modifier.selectableGroup()) {
                    for (option in options) {
                        val (value, label) = option as Pair<*, *>
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .selectable(selected = value == chosen, role = Role.RadioButton) { chosen = value },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = value == chosen, onClick = null)
                            Column {
                                Text(label.toString())
                                val detail = describe(value) as String?
                                if (detail != null) {
                                    Text(detail, style = MaterialTheme.typography.bodySmall)
                                }
                            }
                        }
                    }
                }
            },
        )
    }
}
