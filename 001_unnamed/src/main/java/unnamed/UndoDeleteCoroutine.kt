/*
 * Runs ResourceTask on IO with 1, raises the counter, and shows a snackbar with an undo action
 * that names the returned time as a medium date. Taking the action runs ResourceTask with 2 and
 * lowers the counter again.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarHostState
import android.content.Context
import android.content.res.Resources
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

// Deletes the item, then offers an undo snackbar that restores it when its action is taken.
suspend fun CoroutineScope.undoDeleteCoroutine(scope: CoroutineScope, counter: MutableIntState, snackbar: SnackbarHostState, context: Context, resources: Resources, itemId: String) {
    // On failure the error is reported and the function returns before the counter changes. On
    // success the value is read as milliseconds for Date.
    val time = (withContext(Dispatchers.IO, ResourceTask(context, itemId, null, 1) as suspend CoroutineScope.() -> Any?) as Result<*>)
        .getOrElse { Snackbars.handleError(resources, counter, scope, snackbar, it); return } as Number
    counter.intValue = counter.intValue + 1
    // Dismissing the snackbar already shown lets this one appear at once instead of waiting in the
    // queue.
    snackbar.currentSnackbarData?.dismiss()
    val message = resources.getString(
        R.string.community_deleting,
        DateFormat.getDateInstance(DateFormat.MEDIUM)
            .format(Date(time.toLong()))
    )
    val undoLabel = resources.getString(R.string.undo)
    val result = snackbar.showSnackbar(message, undoLabel)
    // Dismissal without the action keeps the raised count.
    if (result != SnackbarResult.ActionPerformed) return
    val undoResult = withContext(Dispatchers.IO, ResourceTask(context, itemId, null, 2) as suspend CoroutineScope.() -> Any?) as Result<*>
    undoResult.exceptionOrNull()?.let { Snackbars.handleError(resources, counter, scope, snackbar, it) }
    // This runs even when undoResult held an error.
    decrementCount(1, counter)
}

// Lowers the count raised when the deletion was made, once it is undone.
private fun decrementCount(amount: Int, counter: MutableIntState) {
    counter.intValue = counter.intValue - amount
}
