// PaneLambda kind 17: the producer of an activity's pane state (UndoActivity's root content,
// ContentLambda3 kind 24, through produceState). It follows the activity-embedding splits that
// HomeTintApp's rules make: a screen in no split, or in one whose secondary expands over the whole
// window (ConvertValue's calculator on a window too small for the rule), stands ALONE; in the
// primary stack it is the LIST pane, in the secondary the DETAIL pane. Each mode seen is also kept
// in the saved holder, from which kind 24 picks the first mode again after a recreation. The flag
// stays false, as kind 24 first produces it.
package unnamed

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.window.embedding.SplitAttributes
import androidx.window.embedding.SplitController
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class PaneLambda(
    val activity: Activity,
    val stored: MutableState<Any?>,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : suspend (ProduceStateScope<Any?>) -> kotlin.Unit {

    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        SplitController.getInstance(activity).splitInfoList(activity).collect { splits ->
            val split = splits.lastOrNull { it.contains(activity) }
            val mode = when {
                split == null || split.splitAttributes.splitType == SplitAttributes.SplitType.SPLIT_TYPE_EXPAND -> PaneMode.ALONE
                split.primaryActivityStack.contains(activity) -> PaneMode.LIST
                else -> PaneMode.DETAIL
            }
            stored.value = mode
            scope.value = PaneState(mode, false)
        }
    }
}
