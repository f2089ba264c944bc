package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

suspend fun CoroutineScope.imageLoadCoroutine(
    resources: Resources,
    context: Context,
    uri: Uri,
    uploading: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    scope: CoroutineScope,
    snackbar: SnackbarHostState,
    name: String,
    image: MutableState<ImageResult?>,
    errorHost: ImageRepository,
    counter: MutableIntState
) {
    // A null read means the URI gave no bytes: both flags are cleared and a message is shown, and
    // the image step never runs.
    val bytes = withContext(Dispatchers.IO, UriTask(context, uri, null, 0) as suspend CoroutineScope.() -> Any?) as ByteArray? ?: run {
        setFlag(uploading, false)
        loading.value = false
        val message = resources.getString(R.string.support_image_failed)
        scope.launch(block = SnackbarMessage(snackbar, message, null, 3) as suspend CoroutineScope.() -> Unit)
        return
    }
    val result = withContext(Dispatchers.IO, IoTask(context, name, bytes, null, 6) as suspend CoroutineScope.() -> Any?) as Result<*>
    // Flags are cleared whatever the outcome, before the image or the error is applied.
    setFlag(uploading, false)
    loading.value = false
    result.onSuccess { image.value = it as ImageResult }
    result.exceptionOrNull()?.let {
        showImageError(errorHost, resources, scope, snackbar, counter, it)
    }
}

// Sets one of the busy flags the screen shows while the image uploads.
private fun setFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

// A failed upload is told as the community screens tell their errors (Snackbars.handleError: the
// message, and a reload of what is keyed on the account counter for the account's own errors).
// The navigator is the caller's; the message needs none of it.
private fun showImageError(
    errorHost: ImageRepository,
    resources: Resources,
    scope: CoroutineScope,
    snackbar: SnackbarHostState,
    counter: MutableIntState,
    error: Throwable,
) {
    Snackbars.handleError(resources, counter, scope, snackbar, error)
}
