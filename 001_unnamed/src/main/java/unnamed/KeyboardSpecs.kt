// KeyboardSpecs: Compose's KeyboardOptions as the Java files build it, in the shrunk form
// (keyboard type, IME action, default mask): mask bit 4 leaves the keyboard type at its default,
// bit 8 the IME action (the other bits are the options these files always leave at their
// defaults). KeyboardOptions takes both as value classes, which Java can neither make nor pass
// to its constructor; they are picked here by their int values (KeyboardType.Text is 1 …
// Decimal 9, ImeAction.Default 1 … Done 7).
@file:JvmName("KeyboardSpecs")

package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

private val imeActions = listOf(
    ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
    ImeAction.Next, ImeAction.Done,
)

/** KeyboardOptions with the keyboard type and IME action of the given values, unless [mask] leaves them at their defaults. */
fun keyboardOptions(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypes[keyboardType],
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActions[imeAction],
    )
