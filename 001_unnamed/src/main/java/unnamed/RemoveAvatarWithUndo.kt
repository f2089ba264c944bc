package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarDuration
import kotlin.coroutines.Continuation
import android.content.Context
import android.content.res.Resources

import moe.dratenix.hometint.R

/**
 * Removes the avatar in the background, then shows a snackbar; when undo data came back and the
 * user picks the action, the avatar is restored. Failures are reported through [showError]. The
 * continuation given is not kept: the coroutine is launched as a suspend function of its scope.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class RemoveAvatarWithUndo(
    val controller: ImageRepository,
    val originalAvatar: ImageResult?,
    completion: Continuation<*>?,
    val scope: CoroutineScope,
    val busyState: MutableState<Any?>,
    val avatarState: MutableState<Any?>,
    val formatter: MutableIntState,
    val snackbarHost: SnackbarHostState,
    val context: Context,
    val resources: Resources,
    val primaryId: String?,
    val secondaryId: String?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        // The removal (LibraryOperation's kind 5) keeps the avatar's bytes read before the delete.
        val task = LibraryOperation(context, primaryId, secondaryId, null, 5)
        val loaded = withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?) as Result<*>
        // Busy is cleared when removal finishes, whether it succeeded or failed.
        busyState.value = false
        // A failed removal shows no snackbar. Its error is reported by the last check.
        loaded.onSuccess { value ->
            val removal = value as Pair<*, *>
            val removed = removal.first as ImageResult?
            val undoData = removal.second as ByteArray?
            avatarState.value = removed
            // Any snackbar already showing is dismissed before the removal message appears.
            snackbarHost.currentSnackbarData?.dismiss()
            val message = resources.getString(R.string.community_avatar_removed)
            // Undo is offered only when the removal returned undo data, and only then is the
            // snackbar not dismissible.
            val actionLabel = if (undoData != null) resources.getString(R.string.undo) else null
            val choice = snackbarHost.showSnackbar(message, actionLabel, undoData == null, SnackbarDuration.Long)
            // A restore runs only when the action was picked and undo data exists. Any other
            // outcome ends without restoring.
            if (choice == SnackbarResult.ActionPerformed && undoData != null) {
                // Busy stays set for the whole restore and is cleared when it returns. The
                // restore (IconPickerCoroutine's kind 4) uploads the bytes and the old choice.
                busyState.value = true
                val restoreTask = IconPickerCoroutine(context, primaryId, undoData, originalAvatar, null, 4)
                val restored = withContext(Dispatchers.IO, restoreTask as suspend CoroutineScope.() -> Any?) as Result<*>
                busyState.value = false
                // The avatar changes only on a successful restore. A failure keeps the removed state.
                restored.onSuccess { avatarState.value = it as ImageResult? }
                restored.exceptionOrNull()?.let { showError(controller, resources, scope, snackbarHost, formatter, it) }
            }
        }
        // Only a failed removal reaches this report.
        loaded.exceptionOrNull()?.let { showError(controller, resources, scope, snackbarHost, formatter, it) }
    }
}

/**
 * A profile change's failure: a signed-out account goes to the sign-in, anything else is shown
 * in the snackbar (Snackbars.handleError, which reloads the account for its listed codes).
 */
private fun showError(
    controller: ImageRepository, resources: Resources, scope: CoroutineScope, host: SnackbarHostState,
    counter: MutableIntState, error: Throwable
) {
    if (error is ApiException && error.code == "signed_out") controller.navigation.invoke()
    else Snackbars.handleError(resources, counter, scope, host, error)
}
