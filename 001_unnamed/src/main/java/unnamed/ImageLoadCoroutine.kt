package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

suspend fun CoroutineScope.imageLoadCoroutine(
    resources: Resources,
    context: Context,
    uri: Uri,
    uploading: MutableState,
    loading: MutableState,
    scope: CoroutineScope,
    snackbar: SnackbarHostState,
    name: String,
    image: MutableState,
    errorHost: u2,
    counter: MutableIntState
) {
    // A null read means the URI gave no bytes: both flags are cleared and a message is shown, and
    // the image step never runs.
    val bytes = withContext(Dispatchers.IO, UriBytesTask(context, uri, null, 0)) as ByteArray? ?: run {
        setFlag(uploading, false)
        loading.setValue(false)
        val message = resources.getString(R.string.support_image_failed)
        scope.launch(block = SnackbarMessageTask(snackbar, message, null, 3))
        return
    }
    val result = withContext(Dispatchers.IO, ImageBytesTask(context, name, bytes, null, 6)) as Result<*>
    // Flags are cleared whatever the outcome, before the image or the error is applied.
    setFlag(uploading, false)
    loading.setValue(false)
    result.onSuccess { image.setValue(it as ImageResult) }
    result.exceptionOrNull()?.let {
        showImageError(errorHost, resources, scope, snackbar, counter, it)
    }
}
