/*
 * Imports a picked file as an icon pack away from the main thread, then publishes the result into
 * Compose state or reports a failure by snackbar. invoke marks the screen busy, runs
 * IconPackLoader.importPack on the IO dispatcher inside runCatching so a failure comes back as a
 * Result, clears busy, then branches. On success it updates the mode, path, refresh counter and
 * error states. When packInfo is set, a pack whose package name differs from baseInfo's is
 * rejected instead.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import moe.dratenix.hometint.R

/**
 * The pack editor's source file: a picked file registered as an icon pack (IconLoadJob launches
 * it as a coroutine block). prefs is the screen's refresh counter.
 */
class ConvertPackCoroutine(
    private val packInfo: LibraryRef?,
    private val baseInfo: LibrarySource?,
    private val notifier: SnackbarHostState,
    private val resources: Resources,
    private val busyFlow: MutableState<Boolean>,
    private val context: Context,
    private val uri: Uri,
    private val packFlow: MutableState<LoadMode>,
    private val pathFlow: MutableState<String?>,
    private val prefs: MutableIntState,
    private val errorFlow: MutableState<String?>,
    private val nameFlow: MutableState<String?>,
    private val versionFlow: MutableState<String?>,
) : suspend (CoroutineScope) -> kotlin.Unit {

    /** The coroutine-block form IconLoadJob builds: its completion last (null: launch gives one). */
    constructor(
        packInfo: LibraryRef?, baseInfo: LibrarySource?, notifier: SnackbarHostState, resources: Resources,
        busyFlow: MutableState<Boolean>, context: Context, uri: Uri, packFlow: MutableState<LoadMode>,
        pathFlow: MutableState<String?>, prefs: MutableIntState, errorFlow: MutableState<String?>,
        nameFlow: MutableState<String?>, versionFlow: MutableState<String?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<kotlin.Unit>?,
    ) : this(packInfo, baseInfo, notifier, resources, busyFlow, context, uri, packFlow, pathFlow, prefs, errorFlow, nameFlow, versionFlow)

    override suspend fun invoke(scope: CoroutineScope) {
        busyFlow.value = true
        // Because runCatching sits inside withContext, a throw from importPack comes back as a
        // failed Result instead of escaping invoke.
        val result = withContext(Dispatchers.IO) {
            runCatching { IconPackLoader.INSTANCE.importPack(context, uri) }
        }
        // Busy is cleared before branching, so the success, mismatch and failure paths all end
        // with the flag false.
        busyFlow.value = false
        val error = result.exceptionOrNull()
        if (error == null) {
            val pack = result.getOrThrow()
            // A null baseInfo gives null to compare against, so a non-null package name counts as
            // a mismatch.
            if (packInfo != null && pack.packageName != baseInfo?.packName) {
                notifier.currentSnackbarData?.dismiss()
                val string = resources.getString(R.string.pack_file_other)
                notifier.showSnackbar(string, withDismissAction = false)
                return
            }
            packFlow.value = LoadMode.PACK
            pathFlow.value = pack.file.path
            // Bumping the counter changes an observed value, so the screen refreshes even when the
            // path is unchanged.
            prefs.intValue = prefs.intValue + 1
            errorFlow.value = null
            // The name is set only for a new pack, which keeps an existing pack's name.
            if (packInfo == null) {
                nameFlow.value = pack.packageName
            }
            versionFlow.value = pack.packageName
            return
        }
        notifier.currentSnackbarData?.dismiss()
        // A BadArgumentException picks the too-large message; any other failure picks the
        // not-a-pack one.
        val string = resources.getString(
            if (error is BadArgumentException) R.string.convert_too_large
            else R.string.convert_not_pack
        )
        notifier.showSnackbar(string, withDismissAction = false)
    }
}
