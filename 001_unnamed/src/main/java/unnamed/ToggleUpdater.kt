package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Unit

// Launched as a coroutine block (Snackbars.toggleVote launches it after changing the count).
class ToggleUpdater(private val context:Context,private val name1:String,private val name2:String,private val enabled:Boolean,private val store:MutableIntState,private val author:AuthorPage?,private val loading:MutableState<Boolean>,private val resources:Resources,private val store2:MutableIntState,private val scope:CoroutineScope,private val navigator:SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        val res=withContext(Dispatchers.IO) { runCatching { CommunityApi.INSTANCE.setFollowing(context,name1,name2,enabled) } }
        if(res.isSuccess)store.intValue=res.getOrThrow()
        // On failure loading is set to !enabled, and the count is reset to the author's follower count, or
        // 0 when there is no author.
        res.onFailure {
            loading.value=!enabled
            store.intValue=if(author!=null)author.owner.followers else 0
            Snackbars.handleError(resources,store2,scope,navigator,it)
        }
    }
}
