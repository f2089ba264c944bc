// SheetHandle: the two library calls of the bottom sheet's drag handle (BitmapUtil.DragHandle) for
// Java, which cannot call material3's Surface or foundation's two-sided size under their mangled
// JVM names (colours are packed longs, sizes dp).
@file:JvmName("SheetHandle")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** material3's Surface with the given shape and colour around [content]. */
@Composable
fun surface(modifier: Modifier, shape: Shape, color: Long, content: @Composable () -> kotlin.Unit) {
    Surface(modifier = modifier, shape = shape, color = Color(color.toULong()), content = content)
}

/** The handle's bar: an empty box of [width] x [height] dp. */
@Composable
fun bar(width: Float, height: Float) {
    Box(Modifier.size(width.dp, height.dp))
}
