package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListLoader(private val appContext:Context,private val type:Int) {
    suspend fun run(state:ValueHolder<List< Any?>?>) {
        val context=appContext.applicationContext
        // The cached lists are shown first. A null result leaves state unchanged, and a second
        // load runs only when probe returns true.
        val cached=withContext(Dispatchers.IO) { loadLists(context,type) }
        if(cached!=null)state.value=cached
        if(!withContext(Dispatchers.IO) { probe(context) })return
        val fresh=withContext(Dispatchers.IO) { loadLists(context,type) }
        if(fresh!=null)state.value=fresh
    }
}
