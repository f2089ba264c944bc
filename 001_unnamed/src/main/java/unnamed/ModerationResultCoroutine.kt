/*
 * Runs a LibraryOperation for a community on the IO dispatcher and branches on its Result. The
 * three functions differ only in the last argument passed (0, 1 or 2) and in the snackbar shown on
 * success. Each success increments the shared counter. Each failure goes to Snackbars.handleError
 * with the same counter, scope and snackbar state.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import android.content.Context
import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

suspend fun submitModerationTask(context: Context, communityId: String, decision: String, counter: MutableIntState, resources: Resources,
    scope: CoroutineScope, state: SnackbarHostState) {
    (withContext(Dispatchers.IO, LibraryOperation(context, communityId, decision, null, 0) as suspend CoroutineScope.() -> Any?) as Result<*>)
        .onSuccess { counter.intValue = counter.intValue + 1 }
        .onFailure { Snackbars.handleError(resources, counter, scope, state, it) }
}

suspend fun deleteCommunityTask(context: Context, communityId: String, decision: String, resources: Resources,
    scope: CoroutineScope, state: SnackbarHostState, counter: MutableIntState) {
    (withContext(Dispatchers.IO, LibraryOperation(context, communityId, decision, null, 1) as suspend CoroutineScope.() -> Any?) as Result<*>)
        .onSuccess {
            // The deletion message goes through showError, the same call used for the admin
            // outcome.
            Snackbars.showError(scope, state, resources.getString(R.string.community_deleted))
            // The counter rises by one only on success; failures go to handleError, which also gets
            // the counter.
            counter.intValue = counter.intValue + 1
        }
        .onFailure { Snackbars.handleError(resources, counter, scope, state, it) }
}

// "accept" picks the accepted message, anything else the declined one.
suspend fun adminDecisionTask(context: Context, communityId: String, decision: String, resources: Resources,
    counter: MutableIntState, scope: CoroutineScope, state: SnackbarHostState) {
    (withContext(Dispatchers.IO, LibraryOperation(context, communityId, decision, null, 2) as suspend CoroutineScope.() -> Any?) as Result<*>)
        .onSuccess {
            // Unlike deleteCommunityTask, the counter is incremented here before the snackbar is
            // requested.
            counter.intValue = counter.intValue + 1
            Snackbars.showError(scope, state, resources.getString(
                if (decision == "accept") R.string.admin_accepted else R.string.admin_declined))
        }
        .onFailure { Snackbars.handleError(resources, counter, scope, state, it) }
}
