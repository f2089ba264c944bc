package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R
import moe.dratenix.hometint.app.ui.CommunityActivity

/**
 * Resolves the download intent off the main thread; without one, a signed-in user gets a failure
 * notice and everyone else gets a sign-in prompt.
 */
suspend fun signInAndDownload(context: Context, snackbarHostState: SnackbarHostState, res: Resources, downloadTask: LibraryDownload, webViewUserAgent: Locale, downloadIntentState: MutableState<Intent?>, libraryName: String) {
    val intent = withContext(Dispatchers.IO) { downloadTask.resolveIntent(context) }
    downloadIntentState.value = null
    if (intent == null) {
        if (UiSettings.isCommunityEnabled()) {
            // A stored token that still resolves to an account means the user is already signed in
            // (the current community's session, CommunityApi.loadSessionToken, and its account).
            val didSignIn = runCatching {
                CommunityApi.getDefaultSource(context)?.let { source ->
                    CommunityApi.loadSessionToken(context, source)?.let { CommunityApi.INSTANCE.fetchAccount(context, source) }
                } != null
            }.getOrDefault(false)
            if (didSignIn) {
                val msg = res.getString(R.string.library_update_failed, downloadTask.library.localizedName(webViewUserAgent))
                ComposeUtils.putUndoAction(libraryName, msg, null)
                return
            }
        }
        // Dismissing the current snackbar lets this prompt appear at once rather than wait behind
        // it.
        snackbarHostState.currentSnackbarData?.dismiss()
        val snackbarResult = snackbarHostState.showSnackbar(res.getString(R.string.community_sign_in_to_download), res.getString(R.string.community_sign_in_short), true, SnackbarDuration.Long)
        if (snackbarResult == SnackbarResult.ActionPerformed) {
            context.startActivity(Intent(context, CommunityActivity::class.java).putExtra("sign_in", true))
        }
    } else {
        // Any failure to launch the intent is swallowed.
        runCatching { context.startActivity(intent) }
    }
}

/**
 * Runs [user] under foundation's MutatorMutex at the priority given: a run of a higher or equal
 * priority cancels the one in progress, and the mutex is held until [user] finishes.
 */
suspend fun <T> MutatorMutex.runWithSession(sharedValue: MutatePriority, user: suspend () -> T): T =
    mutate(sharedValue, user)

// LibraryLoader's effect for Kotlin: libraryId is the community (its source) and libraryVersion the
// library's id there; the detail is the first page of its reviews in the filter detailStatus holds.
suspend fun loadLibraryState(context: Context, isLoading: MutableState<Boolean>, libraryId: String, libraryVersion: String, libraryItem: MutableState<LibraryStrings?>, detailStatus: MutableState<Any?>, libraryDetail: MutableState<ReviewPage?>, detailContent: MutableState<Any?>) {
    isLoading.value = false
    val libraryJob = withContext(Dispatchers.IO) { fetchLibrary(context, libraryId, libraryVersion) }
    libraryJob.onSuccess { libraryItem.value = it }
    val libraryDetailJob = withContext(Dispatchers.IO) { fetchLibraryDetail(context, libraryId, libraryVersion, detailStatus) }
    libraryDetailJob.onSuccess {
        libraryDetail.value = it
        detailContent.value = it.reviews
    }
    // Only a detail failure changes the flag; a library failure is ignored. The flag becomes true
    // only when no detail was loaded before.
    val libraryFailure = libraryDetailJob.exceptionOrNull()
    if (libraryFailure != null) {
        isLoading.value = libraryDetail.value == null
    }
}

/** The community's entry of the library [id] on [source] (CommunityApi.fetchLibrary), or the failure. */
private fun fetchLibrary(context: Context, source: String, id: String): Result<LibraryStrings> =
    runCatching { CommunityApi.INSTANCE.fetchLibrary(context, source, id) }

/**
 * The first page of the library's reviews on [source] in the filter [filter] holds (null: all,
 * true: positive, false: negative; CommunityApi.fetchLibraryReviews), or the failure.
 */
private fun fetchLibraryDetail(context: Context, source: String, id: String, filter: MutableState<Any?>): Result<ReviewPage> =
    runCatching { CommunityApi.INSTANCE.fetchLibraryReviews(context, source, id, 0, filter.value as Boolean?) }
