// ContextFactory: context-only producers for produceState. Kind 2: the installed icon packs
// (MigrationProbeTask kind 3 on the IO dispatcher, empty when the lookup fails; LibraryEditor
// builds this form under the name ContextLambda, whose kind 1 there, a PackSet, is not written).
// Kind 9, the update screen's list producer (ComposeUtils): on each change of the repository's
// revision, the refresh counter or the update count, it reads the libraries' offered updates, the
// source-changed prompts and the recently updated ones off the main thread (IconPickerTask kind 7,
// the IO step, which keeps the current lists when the read fails) and publishes them as the
// produced value.
package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ContextFactory(
    val context: Context,
    completion: Continuation<*>?,
    val kind: Byte,
) : (ProduceStateScope<Any?>, Continuation<kotlin.Unit>) -> Any? {

    private val block: suspend ProduceStateScope<Any?>.() -> kotlin.Unit = {
        when (kind.toInt()) {
            9 -> {
                val load = IconPickerTask(this, context, null, 7.toByte()) as suspend CoroutineScope.() -> Any?
                value = withContext(Dispatchers.IO, load)
            }
            2 -> value = withContext(Dispatchers.IO, MigrationProbeTask(context, null, 3.toByte()) as suspend CoroutineScope.() -> Any?)
            else -> throw UnsupportedOperationException("ContextFactory kind $kind")
        }
    }

    override fun invoke(scope: ProduceStateScope<Any?>, continuation: Continuation<kotlin.Unit>): Any? =
        (block as (ProduceStateScope<Any?>, Continuation<kotlin.Unit>) -> Any?)(scope, continuation)
}
