// LoadIconsTask: the icon picker's loader (IconPickerActivity hands it to produceState): on each
// change of the chosen pack (the query state), the locales or the repository's revision, it loads
// the picker's tabs and tiles off the main thread (IconPickerTask kind 3, the IO step) and
// publishes them as the produced value.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import moe.dratenix.hometint.app.ui.IconPickerActivity

/**
 * The producer of the picker's [LoadedIcons]; [kind] is the shrunk class's kind (5). Java hands it
 * to produceState as the suspend block it is (a function of the producer's scope and a
 * continuation).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class LoadIconsTask(
    val activity: IconPickerActivity,
    val context: Context,
    val query: MutableState<*>,
    completion: Continuation<*>?,
    val kind: Byte,
) : (ProduceStateScope<Any?>, Continuation<kotlin.Unit>) -> Any? {

    private val block: suspend ProduceStateScope<Any?>.() -> kotlin.Unit = {
        val load = IconPickerTask(activity, context, query, null, 3.toByte()) as suspend CoroutineScope.() -> Any?
        value = withContext(Dispatchers.IO, load)
    }

    override fun invoke(scope: ProduceStateScope<Any?>, continuation: Continuation<kotlin.Unit>): Any? =
        (block as (ProduceStateScope<Any?>, Continuation<kotlin.Unit>) -> Any?)(scope, continuation)
}
