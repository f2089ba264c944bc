// ReviewCountStep: the search bar's expansion when typing starts in its collapsed input field
// (IconPickerCoroutine's last kind launches it, kind 5): the bar animates to expanded.
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBarState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ReviewCountStep(
    val state: SearchBarState,
    completion: Continuation<*>?,
    val kind: Byte,
) : (CoroutineScope, Continuation<kotlin.Unit>) -> Any? {

    private val block: suspend CoroutineScope.() -> kotlin.Unit = { state.animateToExpanded() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? =
        (block as (CoroutineScope, Continuation<kotlin.Unit>) -> Any?)(scope, continuation)
}
