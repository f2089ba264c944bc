// CommunityActions: the community screen's (Snackbars') server actions that no other file holds,
// as the Java file builds them (its arguments, then a continuation left null): `FollowTask`
// (follow or unfollow an author), `LikeAction` (like or unlike a library) and `VisibilityAction`
// (make one's library public or private; an admin hides a library), `RepoAction` (check a
// library's repository for a release, or unlink it); also the screen's loaders (produceState
// producers): `ProfileProducer` (the community's catalogue), `AccountProducer` (the signed-in
// account) and `AuthorProducer` (an author's page).
package unnamed

import android.content.Context
import android.content.res.Resources
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import androidx.compose.material3.SnackbarHostState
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

/**
 * Likes or unlikes [library] on [source] (a library's menu; [liked]: it is liked now). Signed out
 * ([login] null) it asks to sign in. The change shows at once (the liked ids and the counts of
 * likes by library id); the server's count then stands and the account is loaded again
 * ([counter]), or a failure takes the change back and says why.
 */
class LikeAction(
    private val library: LibraryStrings,
    private val liked: Boolean,
    private val source: String?,
    private val login: String?,
    private val scope: CoroutineScope,
    private val session: ReportState,
    private val likedIds: MutableState<Any?>,
    private val likeCounts: MutableState<Any?>,
    private val context: Context,
    private val resources: Resources,
    private val counter: MutableIntState,
    private val snackbar: SnackbarHostState,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (login == null) {
            session.onOpen.invoke()
            return
        }
        val id = library.id
        val like = !liked
        val idsBefore = likedIds.value as Set<Any?>
        val countsBefore = likeCounts.value as Map<Any?, Any?>
        val likes = (countsBefore[id] as Int?) ?: library.likes
        likedIds.value = if (like) idsBefore + id else idsBefore - id
        likeCounts.value = countsBefore + (id to (likes + if (like) 1 else -1).coerceAtLeast(0))
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching { CommunityApi.INSTANCE.setLiked(context, source, id, like) }
            }
            result.onSuccess { count ->
                likeCounts.value = (likeCounts.value as Map<Any?, Any?>) + (id to count)
                counter.intValue += 1
            }.onFailure { error ->
                likedIds.value = idsBefore
                likeCounts.value = countsBefore
                snackbar.currentSnackbarData?.dismiss()
                snackbar.showSnackbar(ReportDialogs.errorMessage(resources, error))
            }
        }
    }
}

/**
 * A library menu's visibility entry on [source]: kind 1 makes one's [library] public, 2 private
 * (until the date the server gives), kind 3 (the admin's "hide") hides it from the community. The
 * outcome shows as a message and the account is loaded again ([counter]).
 */
class VisibilityAction private constructor(
    private val library: LibraryStrings,
    private val source: String?,
    private val scope: CoroutineScope,
    private val context: Context,
    private val resources: Resources,
    private val locale: Locale,
    private val counter: MutableIntState,
    private val snackbar: SnackbarHostState,
    private val kind: Int,
) : Function0<Unit> {
    constructor(
        library: LibraryStrings, source: String?, scope: CoroutineScope, context: Context, resources: Resources,
        locale: Locale, counter: MutableIntState, snackbar: SnackbarHostState, kind: Byte,
    ) : this(library, source, scope, context, resources, locale, counter, snackbar, kind.toInt())

    /** The admin's "hide" (kind 3). */
    constructor(
        library: LibraryStrings, source: String?, scope: CoroutineScope, context: Context, snackbar: SnackbarHostState,
        resources: Resources, locale: Locale, counter: MutableIntState,
    ) : this(library, source, scope, context, resources, locale, counter, snackbar, 3)

    override fun invoke() {
        val name = library.displayName(locale)
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    when (kind) {
                        1 -> resources.getString(R.string.mine_made_public, CommunityApi.INSTANCE.setLibraryVisibility(context, source, library.id, false).displayName(locale))
                        2 -> {
                            val changed = CommunityApi.INSTANCE.setLibraryVisibility(context, source, library.id, true)
                            resources.getString(R.string.mine_made_private, changed.displayName(locale), DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(changed.expires)))
                        }
                        else -> {
                            CommunityApi.INSTANCE.setLibraryHidden(context, source, library.id, true)
                            resources.getString(R.string.admin_hidden, name)
                        }
                    }
                }
            }
            result.onSuccess { counter.intValue += 1 }
            snackbar.currentSnackbarData?.dismiss()
            snackbar.showSnackbar(result.getOrElse { ReportDialogs.errorMessage(resources, it) })
        }
    }
}

/**
 * A library menu's repository entry on [source]: kind 0 asks the server to look for a new release
 * in the linked repository, 1 unlinks the repository. The outcome shows as a message and the
 * account is loaded again ([counter]).
 */
class RepoAction(
    private val library: LibraryStrings,
    private val source: String?,
    private val scope: CoroutineScope,
    private val context: Context,
    private val resources: Resources,
    private val snackbar: SnackbarHostState,
    private val counter: MutableIntState,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        val name = library.name
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    if (kind.toInt() == 0) {
                        val updated = CommunityApi.INSTANCE.syncRepo(context, source, library.id)
                        resources.getString(if (updated) R.string.repo_updated else R.string.repo_no_release, name)
                    } else {
                        CommunityApi.INSTANCE.linkRepo(context, source, library.id, null)
                        resources.getString(R.string.repo_none)
                    }
                }
            }
            result.onSuccess { counter.intValue += 1 }
            snackbar.currentSnackbarData?.dismiss()
            snackbar.showSnackbar(result.getOrElse { ReportDialogs.errorMessage(resources, it) })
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
