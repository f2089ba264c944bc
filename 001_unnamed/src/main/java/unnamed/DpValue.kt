// The program's own helper for its Java callers of Compose's value class Dp, whose boxing,
// unboxing and comparison have JVM names Java cannot call. The files name a boxed Dp `DpValue`.
package unnamed

import androidx.compose.ui.unit.Dp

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
}
