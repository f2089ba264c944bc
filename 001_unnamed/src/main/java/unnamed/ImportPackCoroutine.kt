package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R
import java.util.Locale

/**
 * Each secondary constructor fills a different set of fields. invoke() needs the upload set,
 * including locale, and invokeCount() needs the library set; calling the other one hits a !! and
 * throws.
 */
private class ImportPackCoroutine private constructor(
    private val context: Context,
    private val packName: String,
    private val replaceExisting: Boolean,
    private val resources: Resources,
    private val prefs: Preferences,
    private val scope: CoroutineScope,
    private val notifier: SnackbarHostState,
    private val library: LibraryStrings?,
    private val countsFlow: MutableState<Map<String, Int>>?,
    private val pendingFlow: MutableState<Set<String>>?,
    private val uploadName: String?,
    private val uploadDetail: String?,
    private val locale: Locale?,
) {

    constructor(
        context: Context,
        packName: String,
        library: LibraryStrings,
        replaceExisting: Boolean,
        countsFlow: MutableState<Map<String, Int>>,
        pendingFlow: MutableState<Set<String>>,
        resources: Resources,
        prefs: Preferences,
        scope: CoroutineScope,
        notifier: SnackbarHostState,
    ) : this(
        context, packName, replaceExisting, resources, prefs, scope, notifier,
        library, countsFlow, pendingFlow, null, null, null
    )

    constructor(
        replaceExisting: Boolean,
        packName: String,
        context: Context,
        uploadName: String?,
        uploadDetail: String?,
        resources: Resources,
        locale: Locale,
        scope: CoroutineScope,
        notifier: SnackbarHostState,
        prefs: Preferences,
    ) : this(
        context, packName, replaceExisting, resources, prefs, scope, notifier,
        null, null, null, uploadName, uploadDetail, locale
    )

    /**
     * Only for the upload constructor. locale!! is read only on success, so a missing locale
     * surfaces there instead of failing upfront.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            uploadPack(replaceExisting, packName, context, uploadName, uploadDetail)
        }.onSuccess { info ->
            showError(
                scope,
                notifier,
                resources.getString(
                    if (replaceExisting) R.string.repo_updated else R.string.uploaded,
                    info.localizedName(locale!!)
                )
            )
            // The count moves by one only after an upload succeeds; failures leave it unchanged.
            adjustCount(1, prefs)
        }.onFailure { error ->
            handleError(resources, prefs, scope, notifier, error)
        }
    }

    /**
     * Only for the library constructor. These !! checks throw before any IO starts if the fields
     * are null.
     */
    suspend fun invokeCount() {
        val library = library!!
        val countsFlow = countsFlow!!
        val pendingFlow = pendingFlow!!
        withContext(Dispatchers.IO) {
            countPack(context, packName, library, replaceExisting)
        }.onSuccess { count ->
            countsFlow.value = countsFlow.value + (library.id to count)
        }.onFailure { error ->
            // revert the pending state and drop the stored count
            pendingFlow.value =
                if (replaceExisting) pendingFlow.value - library.id
                else pendingFlow.value + library.id
            // Dropping the key leaves no count for this library rather than a stale one.
            countsFlow.value = countsFlow.value - library.id
            handleError(resources, prefs, scope, notifier, error)
        }
    }

}
