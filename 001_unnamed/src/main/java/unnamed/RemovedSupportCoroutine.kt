/*
 * Keeps the shown support list in step with the server. submitList saves what was shown, flags
 * loading and shows the new items, then launches removedSupportCoroutine. That coroutine runs
 * IoTask on Dispatchers.IO and writes back either the returned list or the saved one. A
 * "signed_out" ApiException calls vm.navigation, and other errors get a snackbar in a separately
 * launched coroutine. An accepted undo re-enters submitList with removed as null, so no second
 * undo is offered.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.res.Resources
import moe.dratenix.hometint.R

suspend fun removedSupportCoroutine(
    ctx: Context,
    country: String,
    items: ArrayList<TaggedEntry>,
    messagesOutMut: MutableState<Boolean>,
    removed: Pair<Int, TaggedEntry>?,
    snackHost: SnackbarHostState,
    res: Resources,
    messagesOut: MutableState<List<TaggedEntry>?>,
    scope: CoroutineScope,
    second: List<TaggedEntry>,
    vm: ImageRepository
) { val r = withContext(
            Dispatchers.IO,
            IoTask(ctx, country, items, null, 7) as suspend CoroutineScope.() -> Any?
        ) as Result<List<TaggedEntry>>
        // Loading ends before either outcome is handled.
        messagesOutMut.value = false
        r.getOrNull()?.let { messagesOut.value = it }
        r.exceptionOrNull()?.let { e ->
            messagesOut.value = second
            if (e is ApiException && e.code == "signed_out") vm.navigation.invoke()
            else scope.launch(
                block = SnackbarMessage(
                    snackHost, ReportDialogs.errorMessage(res, e), null, 4
                ) as suspend CoroutineScope.() -> Unit
            )
        }
        // The undo offer is only made when the reload succeeded.
        if (r.isSuccess) removed?.let { pair ->
            val index = pair.first
            val toRestore = pair.second
            val restore = snackHost.showSnackbar(
                res.getString(R.string.support_removed, toRestore.label),
                res.getString(R.string.undo),
            )
            // showSnackbar suspends until dismissed, and if the list is null by then the undo is
            // dropped.
            val current = messagesOut.value ?: return@let
            // Restores only on a tapped action, when the entry is absent and fewer than 8 entries
            // show; with 8 shown, undo does nothing.
            if (restore == SnackbarResult.ActionPerformed &&
                toRestore !in current && current.size < 8
            ) { val restored = ArrayList(current).apply {
                    // A stale index is clamped: removed at 5 from a list now 3 long, the entry
                    // goes in at 3, the end.
                    add(index.coerceAtMost(size), toRestore)
                }
                submitList(
                    snackHost, scope, messagesOutMut, messagesOut,
                    ctx, country, res, vm, restored, null
                )
            }
        }
    }

/**
 * Sends [items] as the account's support list on [country]: the list shows at once while it
 * loads, and removedSupportCoroutine stores it and shows the server's list, or brings the list
 * shown before back on a failure ([removed], when given, is offered back with an undo).
 */
fun submitList(
    snackHost: SnackbarHostState,
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    listState: MutableState<List<TaggedEntry>?>,
    ctx: Context,
    country: String,
    res: Resources,
    vm: ImageRepository,
    items: ArrayList<TaggedEntry>,
    removed: Pair<Int, TaggedEntry>?
) {
    // Captured before listState changes so a failure can put it back.
    val previous = listState.value.orEmpty()
    loading.value = true
    listState.value = items
    scope.launch {
        removedSupportCoroutine(ctx, country, items, loading, removed, snackHost, res, listState, scope, previous, vm)
    }
}
