// The program's own helper for its Java callers of Compose's value class Color, whose boxing,
// unboxing and copy have JVM names Java cannot call. The files name a boxed Color `ColorValue`.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorValue {
    /** The boxed Color of a packed colour value. */
    @JvmStatic
    @JvmName("box")
    fun box(value: Long): Color? = Color(value.toULong())

    /** The packed value of a boxed Color. */
    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()

    /** The packed colour with its alpha replaced. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The packed colour at fraction between start and stop (Compose's Color lerp). */
    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long =
        androidx.compose.ui.graphics.lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /** A brush of the one packed colour (Compose's SolidColor, whose constructor Java cannot call). */
    @JvmStatic
    fun solid(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
