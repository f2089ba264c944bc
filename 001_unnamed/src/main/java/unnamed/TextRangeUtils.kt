// The program's own helper for its Java callers of Compose's value class TextRange (a start and an
// end packed in one long), whose boxing, unboxing and getters have JVM names Java cannot call.
package unnamed

import androidx.compose.ui.text.TextRange

object TextRangeUtils {
    /** The boxed TextRange of a packed range. */
    @JvmStatic
    fun box(range: Long): TextRange? = TextRange(getStart(range), getEnd(range))

    /** The packed range of a boxed TextRange. */
    @JvmStatic
    fun unbox(range: Any?): Long {
        val value = range as TextRange
        return (value.start.toLong() shl 32) or (value.end.toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun getStart(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun getEnd(range: Long): Int = (range and 0xFFFFFFFFL).toInt()

    @JvmStatic
    fun getMin(range: Long): Int = TextRange(getStart(range), getEnd(range)).min

    @JvmStatic
    fun getMax(range: Long): Int = TextRange(getStart(range), getEnd(range)).max

    @JvmStatic
    fun isCollapsed(range: Long): Boolean = TextRange(getStart(range), getEnd(range)).collapsed
}
