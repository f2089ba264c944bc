package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * A community library's like (the library constructor: ToggleSelectionAction launches it as a
 * coroutine block after moving the count) or a repository's library (the upload constructor: a
 * repository linked to the library uploadName, or a new library made from the repository
 * uploadDetail). prefs is the screen's account counter (Snackbars.handleError).
 * Each secondary constructor fills a different set of fields. invoke() needs the upload set,
 * including locale, and invokeCount() needs the library set; calling the other one hits a !! and
 * throws.
 */
class ImportPackCoroutine private constructor(
    private val context: Context,
    private val packName: String,
    private val replaceExisting: Boolean,
    private val resources: Resources,
    private val prefs: MutableIntState,
    private val scope: CoroutineScope,
    private val notifier: SnackbarHostState,
    private val library: LibraryStrings?,
    private val countsFlow: MutableState<Map<String, Int>>?,
    private val pendingFlow: MutableState<Set<String>>?,
    private val uploadName: String?,
    private val uploadDetail: String?,
    private val locale: Locale?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    constructor(
        context: Context,
        packName: String,
        library: LibraryStrings,
        replaceExisting: Boolean,
        countsFlow: MutableState<Map<String, Int>>,
        pendingFlow: MutableState<Set<String>>,
        resources: Resources,
        prefs: MutableIntState,
        scope: CoroutineScope,
        notifier: SnackbarHostState,
    ) : this(
        context, packName, replaceExisting, resources, prefs, scope, notifier,
        library, countsFlow, pendingFlow, null, null, null
    )

    /** The coroutine-block form ToggleSelectionAction builds: its completion last (null: launch gives one). */
    constructor(
        context: Context,
        packName: String,
        library: LibraryStrings,
        replaceExisting: Boolean,
        countsFlow: MutableState<Map<String, Int>>,
        pendingFlow: MutableState<Set<String>>,
        resources: Resources,
        prefs: MutableIntState,
        scope: CoroutineScope,
        notifier: SnackbarHostState,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<kotlin.Unit>?,
    ) : this(context, packName, library, replaceExisting, countsFlow, pendingFlow, resources, prefs, scope, notifier)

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
        prefs: MutableIntState,
    ) : this(
        context, packName, replaceExisting, resources, prefs, scope, notifier,
        null, null, null, uploadName, uploadDetail, locale
    )

    /** As launched: the library set runs the like, the upload set the upload. */
    override suspend fun invoke(receiver: CoroutineScope) {
        if (library != null) invokeCount() else invoke()
    }

    /**
     * Only for the upload constructor. locale!! is read only on success, so a missing locale
     * surfaces there instead of failing upfront.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            runCatching {
                if (replaceExisting) CommunityApi.INSTANCE.linkRepo(context, packName, uploadName, uploadDetail)
                else CommunityApi.INSTANCE.createRepoLibrary(context, packName, uploadDetail)
            }
        }.onSuccess { info ->
            Snackbars.showError(
                scope,
                notifier,
                resources.getString(
                    if (replaceExisting) R.string.repo_updated else R.string.uploaded,
                    info.localized(locale!!)
                )
            )
            // The count moves by one only after an upload succeeds; failures leave it unchanged.
            StringFormat.incrementValue(1, prefs)
        }.onFailure { error ->
            Snackbars.handleError(resources, prefs, scope, notifier, error)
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
            // The like itself: the library's new like count.
            runCatching { CommunityApi.INSTANCE.setLiked(context, packName, library.id, replaceExisting) }
        }.onSuccess { count ->
            countsFlow.value = countsFlow.value + (library.id to count)
        }.onFailure { error ->
            // revert the pending state and drop the stored count
            pendingFlow.value =
                if (replaceExisting) pendingFlow.value - library.id
                else pendingFlow.value + library.id
            // Dropping the key leaves no count for this library rather than a stale one.
            countsFlow.value = countsFlow.value - library.id
            Snackbars.handleError(resources, prefs, scope, notifier, error)
        }
    }

}
