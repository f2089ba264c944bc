/*
 * Holds two Animatables that expand and collapse move together, to 1 or to 0, each call with its
 * own spec. Each call launches both animations at once and returns when both finish. The progress
 * getters clamp to 0..1, and the sheet value comes from the expand animation's target.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ExpandState(
    val expandAnimation: Animatable<Float, AnimationVector1D>,
    val collapseAnimation: Animatable<Float, AnimationVector1D>,
    val expandSpec: AnimationSpec<Float>,
    val collapseSpec: AnimationSpec<Float>,
    val expandedOffset: SheetOffset,
    val collapsedOffset: SheetOffset
) {
    val isInteracting = mutableStateOf(false)
    val pendingAction = mutableStateOf<Any?>(null)
    /**
     * sheetValue reads targetValue rather than value, so this switches when an animation starts,
     * not when it ends.
     */
    val currentValue = derivedStateOf { sheetValue }

    suspend fun expand() {
        coroutineScope {
            launch { expandAnimation.animateTo(1f, expandSpec) }
            launch { collapseAnimation.animateTo(1f, expandSpec) }
        }
    }

    suspend fun collapse() {
        coroutineScope {
            launch { expandAnimation.animateTo(0f, collapseSpec) }
            launch { collapseAnimation.animateTo(0f, collapseSpec) }
        }
    }

    /**
     * Clamped because a spec that overshoots can carry the raw value past 0 or 1.
     */
    val expandProgress: Float
        get() = expandAnimation.value.coerceIn(0f, 1f)

    val collapseProgress: Float
        get() = collapseAnimation.value.coerceIn(0f, 1f)

    // follows the target of the expand animation, not its current value.
    val sheetValue: ExpandStateValue
        get() = if (expandAnimation.targetValue == 1F) ExpandStateValue.Expanded else ExpandStateValue.Collapsed
}
