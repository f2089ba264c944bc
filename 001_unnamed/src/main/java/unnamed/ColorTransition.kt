/*
 * Animates between two AnimatableValue ends by driving one progress Animatable from 0 to 1.
 * animateTo either reverses the transition in flight or restarts it from the value currently
 * shown, and both paths suspend until progress reaches 1.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec

class ColorTransition(private var startValue: AnimatableValue?, private val animationSpec: AnimationSpec<Float>) {
    private var pendingValue: AnimatableValue? = null
    private var targetValue: AnimatableValue? = startValue
    private val progress = Animatable(1f)
    private var lastProgress = -1f

    suspend fun animateTo(value: AnimatableValue?) {
        if (targetValue == value) return
        if (value == startValue) {
            // reversal back to the start value: swap the ends and play the covered distance back.
            startValue = targetValue
            targetValue = value
            pendingValue = null
            // Progress is mirrored so the shown point stays put after the ends swap: at 0.3 it
            // snaps to 0.7. The velocity is negated so the motion keeps its direction.
            val from = progress.value
            val velocity = progress.velocity
            progress.snapTo(1f - from)
            progress.animateTo(1f, animationSpec, -velocity)
            return
        }

        // retarget mid-flight: the new start is the value currently shown.
        var newStart = startValue
        val interrupted = targetValue
        val elapsed = progress.value

        // At 1 the old target is fully shown, and at 0 the old start stays. In between, the shown
        // value is blended, falling back to the nearer end when neither lerp gives a result.
        if (elapsed == 1f) {
            newStart = interrupted
        } else if (elapsed != 0f) {
            val blendedColor = if (newStart == interrupted) {
                if (elapsed < 0.5f) newStart else interrupted
            } else {
                val a = newStart?.lerp(elapsed, interrupted)
                val b = a ?: interrupted?.lerp(1f - elapsed, newStart)
                b ?: (if (elapsed < 0.5f) newStart else interrupted)
            }
            newStart = blendedColor!!
        }

        startValue = newStart
        targetValue = value
        pendingValue = null
        progress.snapTo(0f)
        progress.animateTo(1f, animationSpec)
    }
}
