// The program's own helper for its Java callers of Compose's value class Dp, whose boxing,
// unboxing and comparison have JVM names Java cannot call. The files name a boxed Dp `DpValue`.
// The same for DpOffset's boxing (boxOffset, unboxOffset).
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

object DpValue {
    /** The boxed Dp of a value in dp. */
    @JvmStatic
    @JvmName("box")
    fun box(value: Float): Dp? = Dp(value)

    /** The value in dp of a boxed Dp. */
    @JvmStatic
    fun unbox(dp: Any?): Float = (dp as Dp).value

    /** Compares two values in dp as Dp does. */
    @JvmStatic
    fun compare(first: Float, second: Float): Int = Dp(first).compareTo(Dp(second))

    /** True when two values in dp are the same Dp. */
    @JvmStatic
    fun isEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    /** The boxed DpOffset of a packed offset (x in the high 32 bits, y in the low, as floats). */
    @JvmStatic
    @JvmName("boxOffset")
    fun boxOffset(packed: Long): DpOffset? =
        DpOffset(Dp(Float.fromBits((packed shr 32).toInt())), Dp(Float.fromBits(packed.toInt())))

    /** The packed value of a boxed DpOffset (x in the high 32 bits, y in the low). */
    @JvmStatic
    fun unboxOffset(offset: Any?): Long = (offset as DpOffset).let {
        (it.x.value.toRawBits().toLong() shl 32) or (it.y.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
