/*
 * Scrolls a scroller node by a whole-pixel amount and can then bring a cursor rectangle into view.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

class SnapToStepLambda(
    private val offset: Float, private val node: ScrollerNode, private val bringIntoView: Boolean,
    private val selection: Long, private val cursorRect: Bounds,
) {
    suspend fun invoke() {
        var d = offset
        if (!d.isNaN() && !d.isInfinite()) {
            // Round away from zero to whole pixels.
            d = if (d > 0f) ceil(d) else floor(d)
        }
        val consumed = node.scrollState.scrollBy(d)
        if (bringIntoView) {
            // A zero-width cursor with a collapsed selection is widened by 1 px when at least 1 px
            // of the scroll went unconsumed.
            val e = if (isCollapsed(selection) && !(cursorRect.right - cursorRect.left > 0f) && !(abs(d - consumed) < 1f)) {
                cursorRect.copy(right = cursorRect.right + 1f)
            } else {
                cursorRect
            }
            node.container.bringIntoViewTarget.bringIntoView(e)
        }
    }
}
