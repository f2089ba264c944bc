// CommunityActions: the community screen's (Snackbars') server actions that no other file holds,
// as the Java file builds them (its arguments, then a continuation left null): `FollowTask`
// (follow or unfollow an author); also the screen's loaders (produceState producers): `ProfileProducer` (the
// community's catalogue), `AccountProducer` (the signed-in account), `AuthorProducer` (an
// author's page), `InstalledIdsProducer` (the libraries installed as icon packs) and
// `SearchProducer` (the authors of the author search).
package unnamed

import android.content.Context
import android.content.res.Resources
import java.text.DateFormat
import java.util.Date
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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

/**
 * The authors the author search lists (while it is on: [authorSearch]), in the order [sort] holds
 * ("popular" first), from [source]: IoTask kind 4 on the IO dispatcher (a result: the authors, or
 * why it failed); none without a source or while the search looks for libraries.
 */
class SearchProducer(
    private val source: String?,
    private val authorSearch: MutableState<Any?>,
    private val context: Context,
    private val sort: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        if (source == null || authorSearch.value != true) return
        scope.value = withContext(Dispatchers.IO, IoTask(null, context, source, sort, null, 4) as suspend CoroutineScope.() -> Any?)
    }
}
