// Moved out of ShowMessageCoroutine.kt, unchanged: the motion constructor and invokeAnimation(), a
// library suspend lambda the shrinker merged into the class: material3's
// FloatingActionButtonMenuKt$FloatingActionButtonMenuItemColumn$3$1$1 (the menu items' stagger:
// MotionState is an Animatable<Int, AnimationVector1D>, SpecHolder a Ref.ObjectRef whose spec is
// its element, MotionSpec the AnimationSpec it is cast to). No program file builds it. Out of the
// build; README lists it.
package unnamed

private class ShowMessageCoroutineCopies(
    private val motion: MotionState?,
    private val messageId: Int,
    private val specHolder: SpecHolder?,
) {

    suspend fun invokeAnimation() {
        // messageId is the animation target here. The cast throws if the spec is not a MotionSpec.
        motion!!.animateTo(messageId, specHolder!!.spec as MotionSpec)
    }

}
