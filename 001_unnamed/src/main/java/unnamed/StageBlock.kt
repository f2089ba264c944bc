// StageBlock: the coroutines a bottom sheet's semantic actions launch (written from its callers,
// DispatchTask kind 17): kind 4 expands the sheet, kind 5 brings it to its partly expanded place.
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class StageBlock(
    private val sheet: SheetState,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            4 -> sheet.expand()
            5 -> sheet.partialExpand()
            else -> throw UnsupportedOperationException("StageBlock kind $kind")
        }
    }
}
