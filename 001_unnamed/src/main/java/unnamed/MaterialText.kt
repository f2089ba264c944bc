// MaterialText: material3's Text for the Java files, which call it in the shrunk 13-slot form
// (text, modifier, color, then ten slots every caller leaves at its default, then style) and cannot
// reach Text itself under its mangled JVM name. Compose's compiler gives this function the JVM
// shape the callers use: the slots, the composer, two change words and the default mask (bit i
// set = slot i left at its default).
@file:JvmName("MaterialText")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/** Shows [text] with material3's Text; the ten middle slots keep Text's own defaults. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun text(
    text: String,
    modifier: Modifier? = null,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    letterSpacing: Long = 0L,
    fontWeight: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 0,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Any? = null,
    style: TextStyle? = null,
) {
    Text(text, modifier ?: Modifier, color = Color(color.toULong()), style = style ?: LocalTextStyle.current)
}

/**
 * Shows the [text] with its spans and links with material3's Text, in the shrunk 13-slot form of
 * its annotated overload (text, modifier, then eleven slots every caller leaves at its default);
 * those keep Text's own defaults.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun annotatedText(
    text: AnnotatedString,
    modifier: Modifier? = null,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    letterSpacing: Long = 0L,
    lineHeight: Long = 0L,
    overflow: Int = 0,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Any? = null,
    onTextLayout: Any? = null,
    style: TextStyle? = null,
) {
    Text(text, modifier ?: Modifier, color = Color(color.toULong()), style = style ?: LocalTextStyle.current)
}
