/*
 * Suspends while animating an Animatable to a target with the shared standard spec, either
 * directly or through a MotionState's animatable.
 */
package unnamed

import androidx.compose.animation.core.Animatable

suspend fun Animatable<az1, *>.animateToTarget(target: az1) {
    // Suspends until the animation ends; another animateTo on this Animatable cancels it.
    animateTo(target, AnimationSpecs.standard)
}

suspend fun MotionState.animateToTarget(target: az1) {
    animatable.animateTo(target, AnimationSpecs.standard)
}
