// ComposeValues: the calls of Compose's value classes (Color, Size) that the Java files make and
// cannot write, since Java reaches those classes' constructors and setters only under mangled
// names. Java calls them as ComposeValues.boxColor and ComposeValues.setSize; and Compose's
// text-field key mappings, which take its KeyEvent value class (ComposeValues.mapKey).
@file:JvmName("ComposeValues")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext

/** The packed colour [value] as a Color object, as a composition local takes it. */
fun boxColor(value: Long): Any = Color(value.toULong())

/** Sets the draw context's size to the packed [size]. */
fun setSize(context: DrawContext, size: Long) {
    context.size = Size(size)
}

/**
 * The command (a KeyCommand) that Compose's text-field key mapping gives the key event, or null:
 * its default mapping when [common], else its Android mapping, which falls back on the default one.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun mapKey(common: Boolean, event: android.view.KeyEvent): Any? {
    val mapping =
        if (common) androidx.compose.foundation.text.defaultKeyMapping
        else androidx.compose.foundation.text.platformDefaultKeyMapping
    return mapping.map(androidx.compose.ui.input.key.KeyEvent(event))
}
