// TextComponents2: material3's Text in the shrunk 13-slot form the icon picker's tile calls (text,
// modifier, color, font size, letter spacing, text alignment, line height, overflow, soft wrap,
// max lines, min lines, layout callback, style), for Java, which cannot call Text under its
// mangled JVM name. Alignment and overflow are the values of TextAlign and TextOverflow; the font
// size, letter spacing, line height and callback slots keep Text's own defaults.
@file:JvmName("TextComponents2")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** Shows [text] with material3's Text, aligned by [textAlign] and cut by [overflow]. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun text(
    text: String,
    modifier: Modifier? = null,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    letterSpacing: Long = 0L,
    textAlign: Int = 0,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Any? = null,
    style: TextStyle? = null,
) {
    Text(
        text,
        modifier ?: Modifier,
        color = Color(color.toULong()),
        textAlign = TextAlign.valueOf(textAlign),
        overflow = when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            4 -> TextOverflow.StartEllipsis
            5 -> TextOverflow.MiddleEllipsis
            else -> TextOverflow.Clip
        },
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = style ?: LocalTextStyle.current,
    )
}
