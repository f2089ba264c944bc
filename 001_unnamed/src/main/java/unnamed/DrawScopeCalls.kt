// The program's own helper for its Java callers of Compose's DrawScope, whose members taking or
// giving value classes (Size, Offset, Color) have JVM names Java cannot call. The files name
// the DrawScope `ActionContext`.
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

object DrawScopeCalls {
    /** The packed Size of the scope's drawing area (width in the high 32 bits). */
    @JvmStatic
    fun getSize(scope: DrawScope): Long = scope.size.packedValue

    /** A line in a packed colour between two packed Offsets. */
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float) =
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth)

    /** The whole drawing area filled with a packed colour. */
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long) = scope.drawRect(Color(color.toULong()))

    /** The whole drawing area filled with a packed colour, its corners rounded by [radius] pixels. */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, radius: Float) =
        scope.drawRoundRect(Color(color.toULong()), cornerRadius = CornerRadius(radius, radius))

    /** A circle of the given radius about the area's centre, in a packed colour and style. */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, style: DrawStyle) =
        scope.drawCircle(Color(color.toULong()), radius, style = style)
}
