// MessageAction: the button of the community profile's pending-deletion row (ComposeLambda3 kind 1,
// ProfileMenuContent's "deleting" row): takes the account back from its scheduled deletion
// (ResourceTask kind 4, the server's restore) on the IO dispatcher; the account then loads again
// (the counter is raised), and a failure goes to the screen's snackbar (Snackbars.handleError), as
// UndoDeleteCoroutine's undo does. ComposeLambda3 holds it as a function reference of arity 0
// (FunctionReferenceImpl), so it is one.
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("UNCHECKED_CAST")
class MessageAction(
    private val source: String,
    private val scope: CoroutineScope,
    private val context: Context,
    private val resources: Resources,
    private val counter: MutableIntState,
    private val snackbar: SnackbarHostState,
) : FunctionReferenceImpl(0, MessageAction::class.java, "restore", "restore()V", 0), () -> Any? {
    override fun invoke(): Any? {
        scope.launch {
            val result = withContext(Dispatchers.IO, ResourceTask(context, source, null, 4) as suspend CoroutineScope.() -> Any?) as Result<*>
            val error = result.exceptionOrNull()
            if (error != null) {
                Snackbars.handleError(resources, counter, scope, snackbar, error)
                return@launch
            }
            counter.intValue = counter.intValue + 1
        }
        return Unit
    }
}
