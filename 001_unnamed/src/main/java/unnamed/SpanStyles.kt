// SpanStyles: Compose's SpanStyle for the Java files. Its constructors take the colour as a value
// class, so Java reaches them only in a synthetic form; the Java callers hand the colour's long.
@file:JvmName("SpanStyles")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/** A span in [color] (a packed Compose colour) with [textDecoration]; the rest keep SpanStyle's defaults. */
fun of(color: Long, textDecoration: TextDecoration?): SpanStyle =
    SpanStyle(color = Color(color.toULong()), textDecoration = textDecoration)

/** A span with every one of SpanStyle's defaults (its 16-slot default constructor, all slots left). */
fun empty(): SpanStyle = SpanStyle()
