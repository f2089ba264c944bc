package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The avatar choice of a community account (ThemeActionContinuation2 state 2, which shows the new
 * [choice] at once and marks the screen busy): the choice is sent on the IO dispatcher
 * (LibraryOperation kind 4, CommunityApi.setAvatarChoice on [source]); busy is cleared when it
 * ends. The avatars the server answers with are shown; a failure puts the [previous] ones back and
 * is told as RemoveAvatarWithUndo tells its failures (signed out: the sign-in, else the snackbar).
 * The continuation given is not kept: the coroutine is launched as a suspend function of its scope.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ApplyAvatarCoroutine(
    val controller: ImageRepository,
    val previous: ImageResult?,
    completion: Continuation<*>?,
    val scope: CoroutineScope,
    val busyState: MutableState<Any?>,
    val avatarState: MutableState<Any?>,
    val counter: MutableIntState,
    val snackbarHost: SnackbarHostState,
    val context: Context,
    val resources: Resources,
    val source: String?,
    val choice: String,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        val task = LibraryOperation(context, source, choice, null, 4)
        val applied = withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?) as Result<*>
        busyState.value = false
        applied.onSuccess { avatarState.value = it as ImageResult? }
        applied.exceptionOrNull()?.let { error ->
            avatarState.value = previous
            if (error is ApiException && error.code == "signed_out") controller.navigation.invoke()
            else Snackbars.handleError(resources, counter, scope, snackbarHost, error)
        }
    }
}
