package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToggleUpdater(private val context:Context,private val name1:String,private val name2:String,private val enabled:Boolean,private val store:Store,private val author:AuthorPage?,private val loading:MutableState<Boolean>,private val resources:Resources,private val store2:Store,private val scope:CoroutineScope,private val navigator:Navigator) {
    suspend fun run() {
        val res=withContext(Dispatchers.IO) { context.updateToggle(name1,name2,enabled) }
        if(res.isSuccess)store.set(res.getOrThrow())
        // On failure loading is set to !enabled, and the count is reset to the author's total, or
        // 0 when there is no author.
        res.onFailure {
            loading.value=!enabled
            store.set(if(author!=null)author.details.total else 0)
            ErrorReporter.report(resources,store2,scope,navigator,it)
        }
    }
}
