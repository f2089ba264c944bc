// LibraryDialogs: the library screen's message dialog (HomeTintScreens.LibraryScreen's MessageItem,
// written from its caller): the message's title and text, an OK button; both it and a dismiss
// clear the screen's dialog state (the caller's onDismiss).
@file:JvmName("LibraryDialogs")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** The dialog of [title] and [text], in the form its Java caller gives (the composer, a change word). */
fun messageDialog(title: String, text: String, onDismiss: () -> Any?, composer: Composer, changed: Int) = runRow(composer) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(title) },
        text = { Text(text) },
    )
}
