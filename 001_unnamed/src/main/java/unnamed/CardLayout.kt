// CardLayout: the update screen's card (ComposeUtils.UpdateCard, under the offer, prompt and done
// cards) for the Java file, which calls it with the section row's shapes, a modifier, an unused
// flag, the leading image, a trailing slot (null), the body (UpdateLambda: the message and the
// card's buttons), the card's colours and elevation, two unused slots (null) and the title, then
// the composer and two change words: a material3 Card in the row's shape holding a list item.
// `cardBody` is the body UpdateLambda shows.
@file:JvmName("CardLayout")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

fun card(
    shapes: ListItemShapes,
    modifier: Modifier?,
    unusedFlag: Boolean,
    leading: ((Composer, Int) -> Any?)?,
    trailing: ((Composer, Int) -> Any?)?,
    body: ((Composer, Int) -> Any?)?,
    colors: CardColors,
    elevation: CardElevation,
    unusedBorder: Any?,
    unusedPadding: Any?,
    title: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
    changed1: Int,
) = runRow(composer) {
    Card(modifier = modifier ?: Modifier, shape = shapes.shape, colors = colors, elevation = elevation) {
        ListItem(
            headlineContent = slot(title)!!,
            leadingContent = slot(leading),
            trailingContent = slot(trailing),
            supportingContent = slot(body),
            colors = ListItemDefaults.colors(containerColor = Color.Transparent),
        )
    }
}

/**
 * An update card's body: [message], then its buttons at the end: [dismissLabel] ([onDismiss]) and
 * [confirmLabel] ([onConfirm]). Both wait while [enabled] is false (an install is under way); the
 * confirm button shows a progress mark instead of its label while [pending] (this card's install).
 */
fun cardBody(
    message: String,
    pending: Boolean,
    onConfirm: () -> Any?,
    enabled: Boolean,
    onDismiss: () -> Any?,
    confirmLabel: String,
    dismissLabel: String,
    composer: Composer,
) = runRow(composer) {
    Column {
        Text(message)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onDismiss() }, enabled = enabled) { Text(dismissLabel) }
            Button(onClick = { onConfirm() }, enabled = enabled && !pending) {
                if (pending) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp) else Text(confirmLabel)
            }
        }
    }
}
