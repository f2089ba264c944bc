/*
 * Saves a profile's name, subtitle and item list on the IO dispatcher, then updates the UI state
 * from the result. On success the returned title and items replace the state. When [pair] holds a
 * removed item with its old index, a snackbar then offers to undo by submitting the list again
 * with that item put back. On failure the defaults are restored; a signed-out error calls the
 * repository's navigation callback, and other errors go to a snackbar.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

@Suppress("UNCHECKED_CAST")
class SupportRemovedUndoer(private val context:Context,private val name:String,private val subtitle:String,private val items:List<ConditionItem>,private val loadingState:MutableState<Boolean>,private val pair:Pair<Int,ConditionItem>?,private val navigator:SnackbarHostState,private val resources:Resources,private val titleState:MutableState<String?>,private val listState:MutableState<List<ConditionItem>?>,private val scope:CoroutineScope,private val defaultTitle:String?,private val defaultItems:List<ConditionItem>?,private val actions:ImageRepository) {
    suspend fun run(){
        val refreshed=withContext(Dispatchers.IO) { runCatching { CommunityApi.INSTANCE.updateProfile(context,name,subtitle,items) as Pair<String?,List<ConditionItem>> } }
        // The loading flag is cleared before either branch, so it is off even when the call fails.
        loadingState.value=false
        refreshed.onSuccess { (title,catalog)->
            titleState.value=title
            listState.value=catalog
            if(pair!=null) {
                val (idx, undo) = pair
                val result = navigator.showSnackbar(
                    resources.getString(R.string.support_removed, SocialLinkValidator.toDisplayHandle(undo.kind, undo.value)),
                    resources.getString(R.string.undo)
                )
                // Re-reads the list after the snackbar returns, since it may have changed while
                // waiting; the item goes back only if it is still absent and fewer than 8 items
                // are listed.
                val current = listState.value
                if (current != null && result == SnackbarResult.ActionPerformed && !current.contains(undo) && current.size < 8) {
                    ComposeHelpers.submitRequest(
                        navigator, scope, loadingState, titleState, listState, context, name, resources, actions,
                        titleState.value ?: title, current.toMutableList().apply {
                            // coerceAtMost keeps the old index in range if the list shrank: index
                            // 5 in a 3-item list inserts at 3.
                            add(idx.coerceAtMost(size), undo)
                        }, null)
                }
            }
        }.onFailure {
            titleState.value=defaultTitle
            listState.value=defaultItems
            if(it is ApiException&&it.code=="signed_out")actions.navigation.invoke()else{
                val message= ReportDialogs.errorMessage(resources, it)
                scope.launch { navigator.showSnackbar(message) }
            }
        }
    }
}
