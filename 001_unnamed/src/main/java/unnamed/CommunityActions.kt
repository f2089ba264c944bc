// CommunityActions: the community screen's (Snackbars') server actions that no other file holds,
// as the Java file builds them (its arguments, then a continuation left null): `FollowTask`
// (follow or unfollow an author) and `InstallAction` (a library row's tap: download it and open
// its import); also the screen's loaders (produceState producers): `ProfileProducer` (the
// community's catalogue), `AccountProducer` (the signed-in account), `AuthorProducer` (an
// author's page) and `InstalledIdsProducer` (the libraries installed as icon packs), and
// `SyncEffect` (what follows a new session or page).
package unnamed

import android.content.Context
import android.content.res.Resources
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import androidx.compose.material3.SnackbarHostState
import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Unit
import kotlin.coroutines.Continuation
import moe.dratenix.hometint.R

/**
 * Follows ([follow] true) or unfollows the author [login] on [source] (Snackbars.toggleVote, which
 * has already shown the change): the server's count of followers then stands, and the account is
 * loaded again ([counter]); a failure takes the change back (the page's count) and says why.
 */
class FollowTask(
    private val context: Context,
    private val source: String?,
    private val login: String,
    private val follow: Boolean,
    private val followers: MutableIntState,
    private val page: AuthorPage?,
    private val following: MutableState<Any?>,
    private val resources: Resources,
    private val counter: MutableIntState,
    private val scope: CoroutineScope,
    private val snackbar: SnackbarHostState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            runCatching { CommunityApi.INSTANCE.setFollowing(context, source, login, follow) }
        }
        result.onSuccess { count ->
            followers.intValue = count
            counter.intValue += 1
        }.onFailure { error ->
            following.value = !follow
            followers.intValue = page?.owner?.followerCount ?: (followers.intValue - if (follow) 1 else -1).coerceAtLeast(0)
            snackbar.currentSnackbarData?.dismiss()
            snackbar.showSnackbar(ReportDialogs.errorMessage(resources, error))
        }
    }
}

/** Loads the catalogue of [source] (a result: the catalogue, or why it failed); none without a source. */
class ProfileProducer(
    private val source: String?,
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val source = source ?: return
        scope.value = withContext(Dispatchers.IO) { runCatching { CommunityApi.INSTANCE.loadCatalog(context, source) } }
    }
}

/** Loads the account signed in on [source] once the session is in step ([handle], its login); none while there is none or it fails. */
class AccountProducer(
    private val source: String?,
    private val handle: String?,
    private val context: Context,
    private val counter: MutableIntState,
    completion: Continuation<*>?,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val source = source ?: return
        if (handle == null) return
        scope.value = withContext(Dispatchers.IO) { runCatching { CommunityApi.INSTANCE.fetchAccount(context, source) }.getOrNull() }
    }
}

/** Loads the page of the author [login] on [source] (a result: the page, or why it failed). */
class AuthorProducer(
    private val source: String?,
    private val context: Context,
    private val login: String?,
    completion: Continuation<*>?,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val source = source ?: return
        val login = login ?: return
        scope.value = withContext(Dispatchers.IO) { runCatching { CommunityApi.INSTANCE.fetchAuthor(context, source, login) } }
    }
}

/**
 * Kind 3, on each new author [page]: its libraries, whether it shows an avatar (a report may then
 * name the avatar) and its tips stand in the page's states. Kind 2, on each new session: a page
 * opened to publish a library asks to sign in first when no account is signed in.
 */
class SyncEffect private constructor(
    private val page: AuthorPage?,
    private val libraries: MutableState<Any?>?,
    private val avatar: MutableState<Any?>?,
    private val tips: MutableState<Any?>?,
    private val source: String?,
    private val handle: String?,
    private val publishRequest: MutableState<Any?>?,
    private val session: ReportState?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        page: AuthorPage?, libraries: MutableState<Any?>, avatar: MutableState<Any?>, tips: MutableState<Any?>,
        completion: Continuation<*>?, kind: Byte,
    ) : this(page, libraries, avatar, tips, null, null, null, null, kind)

    constructor(
        source: String?, handle: String?, publishRequest: MutableState<Any?>, session: ReportState,
        completion: Continuation<*>?, kind: Byte,
    ) : this(null, null, null, null, source, handle, publishRequest, session, kind)

    override suspend fun invoke(receiver: CoroutineScope) {
        val session = session
        if (session == null) {
            libraries?.value = page?.libraries ?: emptyList<Any?>()
            avatar?.value = page?.owner?.avatar != null
            tips?.value = page?.support ?: emptyList<Any?>()
        } else if (source != null && handle == null && publishRequest?.value == true) {
            publishRequest.value = false
            session.onOpen.invoke()
        }
    }
}

/**
 * A community library row's tap: downloads [library] from [source] (one at a time: [installing]
 * holds the id of the one under way, [progress] how far it got), counts the download, and opens
 * the import preview of the archive (ScoreRules.buildImportIntent), as the update check does; a
 * failure says why.
 */
class InstallAction(
    private val source: String?,
    private val library: LibraryStrings,
    private val scope: CoroutineScope,
    private val installing: MutableState<Any?>,
    private val progress: MutableFloatState,
    private val context: Context,
    private val locale: Locale,
    private val login: String?,
    private val session: ReportState,
    private val resources: Resources,
    private val counter: MutableIntState,
    private val snackbar: SnackbarHostState,
) : Function0<Unit> {
    override fun invoke() {
        if (installing.value != null) return
        installing.value = library.id
        progress.floatValue = 0f
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    val file = CommunityApi.INSTANCE.downloadArchive(context, source, library) { done ->
                        progress.floatValue = done as Float
                        Unit
                    } ?: throw java.io.IOException("no archive")
                    runCatching { CommunityApi.INSTANCE.countDownload(context, source, library) }
                    ScoreRules.buildImportIntent(
                        context, CommunityApi.getFileUri(context, file), library.displayName(locale), library.id,
                        library.owner, library.ownerName, library.ownerAvatar,
                    )
                }
            }
            installing.value = null
            result.onSuccess { intent ->
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }.onFailure { error ->
                snackbar.currentSnackbarData?.dismiss()
                snackbar.showSnackbar(ReportDialogs.errorMessage(resources, error))
            }
        }
    }
}

/**
 * The ids of the libraries installed, or being installed, as icon packs (MigrationProbeTask kind
 * 2 on the IO dispatcher); the library menus leave out "install as pack" for them.
 */
class InstalledIdsProducer(
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        scope.value = withContext(Dispatchers.IO, MigrationProbeTask(context, null, 2) as suspend CoroutineScope.() -> Any?)
    }
}
