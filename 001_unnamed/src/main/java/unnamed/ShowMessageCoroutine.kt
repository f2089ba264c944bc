package unnamed

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState

/**
 * invoke() needs the notifier constructor. The motion constructor and invokeAnimation() were a
 * library lambda merged in (material3's FAB menu stagger), moved to ShowMessageCoroutineCopies.kt.
 */
private class ShowMessageCoroutine private constructor(
    private val messageId: Int,
    private val notifier: SnackbarHostState?,
    private val resources: Resources?,
) {

    constructor(notifier: SnackbarHostState, resources: Resources, messageId: Int) :
        this(messageId, notifier, resources)

    suspend operator fun invoke() {
        val notifier = notifier!!
        // Dismissing first lets the new message replace a visible one instead of waiting behind
        // it.
        notifier.currentSnackbarData?.dismiss()
        val string = resources!!.getString(messageId)
        notifier.showSnackbar(string)
    }

}
