// ComposeValues: the calls of Compose's value classes (Color, Size) that the Java files make and
// cannot write, since Java reaches those classes' constructors and setters only under mangled
// names. Java calls them as ComposeValues.boxColor and ComposeValues.setSize.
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
