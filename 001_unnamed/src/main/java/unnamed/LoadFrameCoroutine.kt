/*
 * Computes a frame time from the spec and duration, stores it on the grid state, then animates
 * toward the target with a frame step.
 */
package unnamed

private class LoadFrameCoroutine(
    val animatable: Animatable,
    val state: GridState,
    val animationSpec: AnimationSpec,
    val durationMs: Long,
    val scope: ScopeHandle,
) {

    suspend operator fun invoke(target: FrameTarget) {
        val timeNanos = animatable.computeFrameTimeNanos(
            animationSpec,
            durationMs
        )

        state.frameTimeNanos = timeNanos
        state.animate(
            FrameStep(animatable, state, scope, target),
            StateAction(animatable, state, animationSpec, 10)
        )
    }

}
