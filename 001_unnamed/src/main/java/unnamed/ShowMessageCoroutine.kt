package unnamed

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState

/**
 * invokeAnimation() needs the motion constructor, and invoke() needs the notifier one; the other
 * pairing throws on a !!.
 */
private class ShowMessageCoroutine private constructor(
    private val messageId: Int,
    private val motion: MotionState?,
    private val specHolder: SpecHolder?,
    private val notifier: SnackbarHostState?,
    private val resources: Resources?,
) {

    constructor(motion: MotionState, messageId: Int, specHolder: SpecHolder) :
        this(messageId, motion, specHolder, null, null)

    constructor(notifier: SnackbarHostState, resources: Resources, messageId: Int) :
        this(messageId, null, null, notifier, resources)

    suspend fun invokeAnimation() {
        // messageId is the animation target here. The cast throws if the spec is not a MotionSpec.
        motion!!.animateTo(messageId, specHolder!!.spec as MotionSpec)
    }

    suspend operator fun invoke() {
        val notifier = notifier!!
        // Dismissing first lets the new message replace a visible one instead of waiting behind
        // it.
        notifier.currentSnackbarData?.dismiss()
        val string = resources!!.getString(messageId)
        notifier.showSnackbar(string)
    }

}
