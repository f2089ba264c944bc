// The program's own helper for its Java callers of Compose's value class Offset (x and y packed in
// one long), whose unboxing has a JVM name Java cannot call (LayoutValues.offset boxes one).
package unnamed

import androidx.compose.ui.geometry.Offset

object OffsetValue {
    /** The packed offset of a boxed Offset. */
    @JvmStatic
    fun unbox(offset: Any?): Long = (offset as Offset).packedValue
}
