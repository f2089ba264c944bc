// Surfaces: material3's Surface in the shrunk form the Java files call (modifier, shape, colour,
// content colour, tonal and shadow elevation, content), for Java, which cannot call Surface under
// its mangled JVM name. Colours are packed longs and elevations dp; a null modifier or shape keeps
// Surface's own default.
@file:JvmName("Surfaces")

package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A surface of [color] with [contentColor] for its content, in [shape]. */
@Composable
fun surface(
    modifier: Modifier? = null,
    shape: Shape?,
    color: Long,
    contentColor: Long,
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    content: @Composable () -> kotlin.Unit,
) {
    Surface(
        modifier = modifier ?: Modifier,
        shape = shape ?: RectangleShape,
        color = Color(color.toULong()),
        contentColor = Color(contentColor.toULong()),
        tonalElevation = tonalElevation.dp,
        shadowElevation = shadowElevation.dp,
        content = content,
    )
}

/** [content] on a plain surface of the theme's surface colour (AppListLambda kind 3's header). */
@Composable
fun wrap(content: (Composer, Int) -> Any?) {
    Surface { content(currentComposer, 0) }
}
