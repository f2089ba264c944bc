package unnamed

import androidx.compose.runtime.MutableIntState
import android.content.Context
import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

suspend fun submitModerationTask(context: Context, communityId: String, decision: String, counter: MutableIntState, resources: Resources,
    scope: CoroutineScope, state: SnackbarState) {
    // The call runs on IO; success and failure handlers run back in the caller's context.
    withContext(Dispatchers.IO) { ModerationCall.submit(context, communityId, decision) }
        .onSuccess { counter.setIntValue(counter.getIntValue() + 1) }
        .onFailure { Snackbars.showError(resources, counter, scope, state, it) }
}

suspend fun deleteCommunityTask(context: Context, communityId: String, decision: String, resources: Resources,
    scope: CoroutineScope, state: SnackbarState, counter: MutableIntState) {
    withContext(Dispatchers.IO) { ModerationCall.deleteCommunity(context, communityId, decision) }
        .onSuccess {
            Snackbars.show(scope, state, resources.getString(R.string.community_deleted))
            // The counter rises by one only on success; failures go to showError, which also gets
            // the counter.
            counter.setIntValue(counter.getIntValue() + 1)
        }
        .onFailure { Snackbars.showError(resources, counter, scope, state, it) }
}

// "accept" picks the accepted message, anything else the declined one.
suspend fun adminDecisionTask(context: Context, communityId: String, decision: String, resources: Resources,
    counter: MutableIntState, scope: CoroutineScope, state: SnackbarState) {
    // decision is sent unchanged; the message check matches exactly "accept", case-sensitive.
    withContext(Dispatchers.IO) { ModerationCall.respond(context, communityId, decision) }
        .onSuccess {
            counter.setIntValue(counter.getIntValue() + 1)
            Snackbars.show(scope, state, resources.getString(
                if (decision == "accept") R.string.admin_accepted else R.string.admin_declined))
        }
        .onFailure { Snackbars.showError(resources, counter, scope, state, it) }
}
