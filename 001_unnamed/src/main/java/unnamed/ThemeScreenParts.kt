// ThemeScreenParts: pieces ThemeScreenContent's bodies build (written from that caller):
// - kind 7's two-part layout: LayoutState (ScrollCalc: the history shown below and the heights the
//   caller works out: the top part may grow to maxHeight while there is history, else to the
//   collapsed height) and its measure policy ScrollNesting (the top part, then the bottom part in
//   the height left).
// - kind 10's homepage button: ContactActions kind 2 opens the library's homepage (with the app's
//   context: the button holds none).
// - ActionRunner2's slots: kind 20 puts a PairCallback into a CallbackSlot, kind 15 copies a
//   TimedEntry's time into a holder.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.createMeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/** What kind 7's layout knows: the history below, the top part's largest and collapsed heights (dp). */
open class LayoutState(
    @JvmField val history: List<*>,
    @JvmField val maxHeight: Float,
    @JvmField val collapsedHeight: Float,
) {
    /** The top part's height limit: the full one while there is history to show, else the collapsed one. */
    val topLimit: Float get() = if (history.isEmpty()) collapsedHeight else maxHeight
}

class ScrollCalc(history: List<*>, maxHeight: Float, collapsedHeight: Float) : LayoutState(history, maxHeight, collapsedHeight)

/** The top part (at most the state's limit), then the bottom part in the height left. */
private class TwoPartPolicy(private val state: LayoutState) : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val limit = state.topLimit.dp.roundToPx().coerceAtMost(constraints.maxHeight)
        val tops = measurables.getOrElse(0) { emptyList() }.map { it.measure(loose.copy(maxHeight = limit)) }
        val topHeight = tops.maxOfOrNull { it.height } ?: 0
        val left = if (constraints.hasBoundedHeight) (constraints.maxHeight - topHeight).coerceAtLeast(0) else Constraints.Infinity
        val bottoms = measurables.getOrElse(1) { emptyList() }.map { it.measure(loose.copy(maxHeight = left)) }
        val width = ((tops + bottoms).maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (topHeight + (bottoms.maxOfOrNull { it.height } ?: 0)).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            tops.forEach { it.place(0, 0) }
            bottoms.forEach { it.place(0, topHeight) }
        }
    }
}

class ScrollNesting(state: LayoutState) : MeasurePolicy by createMeasurePolicy(TwoPartPolicy(state))

/** Kind 2: opens the library's homepage [url] in a browser. */
class ContactActions(val library: LibraryRef, val name: String, val url: String, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val context = ThemeRepository.appContext ?: return kotlin.Unit
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return kotlin.Unit
    }
}

/** A callback of two values. */
fun interface PairCallback {
    fun invoke(first: Any?, second: Any?): Any?
}

/** A place a PairCallback is put (ActionRunner2 kind 20). */
class CallbackSlot {
    @JvmField var callback: PairCallback? = null
}

/** A value with the time it was taken (ActionRunner2 kind 15 copies the time). */
class TimedEntry(@JvmField val value: Any?, @JvmField val timestamp: Long)
