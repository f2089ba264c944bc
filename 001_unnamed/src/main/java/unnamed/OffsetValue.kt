// The program's own helper for its Java callers of Compose's value class Offset (x and y packed in
// one long), whose boxing and unboxing have JVM names Java cannot call.
package unnamed

import androidx.compose.ui.geometry.Offset

object OffsetValue {
    /** The boxed Offset of a packed offset. */
    @JvmStatic
    fun box(packed: Long): Offset? = Offset(packed)

    /** The packed offset of a boxed Offset. */
    @JvmStatic
    fun unbox(offset: Any?): Long = (offset as Offset).packedValue
}
