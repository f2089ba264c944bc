// LabelProvider: kind 3 is the update screen's rating-prompt producer (ComposeUtils.rememberUpdateViewState
// builds it with the screen's key, "start" on the home screen, as its label): on each change of the
// repository's revision, the refresh counter or the rating tick it picks, on the IO dispatcher, the
// library to ask for a rating (MigrationProbeTask step 8, EqualityPolicy.pickRatingPromptToShow),
// null for none. ComposeLambda2 kind 12 shows a LabelProvider's label as text.
package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Unit
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class LabelProvider(
    val label: String?,
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        when (kind.toInt()) {
            3 -> scope.value = withContext(Dispatchers.IO, MigrationProbeTask(context, null, 8.toByte()) as suspend CoroutineScope.() -> Any?)
            else -> throw UnsupportedOperationException("LabelProvider kind $kind")
        }
    }
}
