// ContextFactory: context-only producers for produceState, each running its step on the IO
// dispatcher (a MigrationProbeTask step, with its fallback when it fails, or kind 9's). Kind 2:
// the installed icon packs (step 3; LibraryEditor builds this form under the name ContextLambda,
// whose kind 1 there, a PackSet, is not written). Kinds 6 and 7 (HomeTintScreens builds them as
// ContextProducer): the known launchers with their migrated flag (step 5), the installed icon
// packs no library comes from (step 6); kind 8 the libraries icon packs were made from (step 7),
// keyed on IconPackManager.revision. Kind 9, the update screen's
// list producer (ComposeUtils): on each change of the repository's revision, the refresh counter
// or the update count, it reads the libraries' offered updates, the source-changed prompts and
// the recently updated ones (IconPickerTask kind 7, which keeps the current lists when the read
// fails).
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
            6 -> value = withContext(Dispatchers.IO, MigrationProbeTask(context, null, 5.toByte()) as suspend CoroutineScope.() -> Any?)
            7 -> value = withContext(Dispatchers.IO, MigrationProbeTask(context, null, 6.toByte()) as suspend CoroutineScope.() -> Any?)
            8 -> value = withContext(Dispatchers.IO, MigrationProbeTask(context, null, 7.toByte()) as suspend CoroutineScope.() -> Any?)
            else -> throw UnsupportedOperationException("ContextFactory kind $kind")
        }
    }

    override fun invoke(scope: ProduceStateScope<Any?>, continuation: Continuation<kotlin.Unit>): Any? =
        (block as (ProduceStateScope<Any?>, Continuation<kotlin.Unit>) -> Any?)(scope, continuation)
}
