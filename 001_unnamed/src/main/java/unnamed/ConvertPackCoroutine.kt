package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

private class ConvertPackCoroutine(
    private val packInfo: PackEntry?,
    private val baseInfo: LibrarySource?,
    private val notifier: SnackbarHostState,
    private val resources: Resources,
    private val busyFlow: MutableState<Boolean>,
    private val context: Context,
    private val uri: Uri,
    private val packFlow: MutableState<LoadMode>,
    private val pathFlow: MutableState<String?>,
    private val prefs: Preferences,
    private val errorFlow: MutableState<String?>,
    private val nameFlow: MutableState<String?>,
    private val versionFlow: MutableState<String?>,
) {
    suspend operator fun invoke() {
        // Busy is true only while the parse runs on IO, and it is cleared before the result is
        // handled.
        busyFlow.value = true
        val result = withContext(Dispatchers.IO) {
            parsePackCore(context, uri)
        }
        busyFlow.value = false
        val error = result.exceptionOrNull()
        if (error == null) {
            val pack = result.getOrThrow()
            // When packInfo is set, a file whose name differs from baseInfo's is rejected with no
            // state change. A null baseInfo rejects any named pack.
            if (packInfo != null && pack.name != baseInfo?.name) {
                // showSnackbar queues behind a visible snackbar, so dismissing it first shows this
                // message at once.
                notifier.currentSnackbarData?.dismiss()
                val string = resources.getString(R.string.pack_file_other)
                notifier.showSnackbar(string, withDismissAction = false)
                return
            }
            packFlow.value = LoadMode.PACK
            pathFlow.value = pack.file.path
            prefs.packMode(prefs.localPackCount() + 1)
            errorFlow.value = null
            // The name is filled only for a new pack; an existing pack keeps its name.
            if (packInfo == null) {
                nameFlow.value = pack.name
            }
            versionFlow.value = pack.name
            return
        }
        notifier.currentSnackbarData?.dismiss()
        val string = resources.getString(
            if (error is BadArgumentException) R.string.convert_too_large
            else R.string.convert_not_pack
        )
        notifier.showSnackbar(string, withDismissAction = false)
    }
}
