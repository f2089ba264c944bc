/*
 * Sends one account change for a library item on the IO dispatcher and reports the outcome through
 * Compose state and a snackbar. The public constructors pick the case and what payload holds: case
 * 0 carries the shared set of ids, case 1 a Locale for the item's display name. Each case wraps a
 * MineRequest, whose runCatching turns a thrown error into a failed Result, and every failure goes
 * to Snackbars.handleError with resources, navigate, scope and the host state.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

class MineMadeAction private constructor(
    private val caseId: Byte,
    private val context: Context,
    private val key: String,
    private val item: LibraryStrings,
    private val adding: Boolean,
    private val payload: Any,
    private val resources: Resources,
    private val navigate: MutableIntState,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {

    constructor(
        context: Context,
        key: String,
        item: LibraryStrings,
        adding: Boolean,
        ids: MutableState<Set<String>>,
        resources: Resources,
        navigate: MutableIntState,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState
    ) : this(0, context, key, item, adding, ids, resources, navigate, scope, snackbarHostState)

    constructor(
        context: Context,
        key: String,
        item: LibraryStrings,
        adding: Boolean,
        resources: Resources,
        locale: Locale,
        navigate: MutableIntState,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState
    ) : this(1, context, key, item, adding, locale, resources, navigate, scope, snackbarHostState)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: CoroutineScope) {
        when (caseId) {
            0.toByte() -> {
                // Only the first constructor builds case 0, so payload here is always the ids
                // state it was given.
                val ids: MutableState<Set<String>> = payload as MutableState<Set<String>>
                val result =
                    withContext(
                        Dispatchers.IO,
                        MineRequest(context, key, item, adding, 0)
                    ) as Result<*>
                // On failure the ids set is moved against adding: with ids {a, b}, adding true and
                // item b, it becomes {a}; with adding false it gets b again. Success leaves ids as
                // they are.
                result.exceptionOrNull()?.let { e ->
                    ids.value = if (adding) ids.value - item.id else ids.value + item.id
                    Snackbars.handleError(resources, navigate, scope, snackbarHostState, e)
                }
            }
            else -> {
                // Only the second constructor sets case 1, and it passes a Locale as payload.
                val locale = payload as Locale
                val result =
                    withContext(
                        Dispatchers.IO,
                        MineRequest(context, key, item, adding, 2)
                    ) as Result<LibraryStrings>
                // A private result names the item and its expiry date, a public one the name
                // alone; both go out through showError.
                result.onSuccess { updated ->
                    val message = if (updated.isPrivate) {
                        resources.getString(
                            R.string.mine_made_private,
                            updated.displayName(locale),
                            Snackbars.formatDate(updated.expires)
                        )
                    } else {
                        resources.getString(R.string.mine_made_public, updated.displayName(locale))
                    }
                    Snackbars.showError(scope, snackbarHostState, message)
                }
                result.exceptionOrNull()?.let { e -> Snackbars.handleError(resources, navigate, scope, snackbarHostState, e) }
            }
        }
    }

}

/**
 * The request a MineMadeAction sends on the IO dispatcher for the signed-in account on [source]:
 * kind 0 likes [item] (or takes the like back), kind 2 makes it private (or public again). Its
 * answer (the new like count, or the library as the server now holds it), or the failure.
 */
class MineRequest(
    private val context: Context,
    private val source: String,
    private val item: LibraryStrings,
    private val on: Boolean,
    private val kind: Int
) : suspend (CoroutineScope) -> Result<Any?> {
    /**
     * A thrown exception comes back as a failed Result, so callers read exceptionOrNull instead of
     * catching.
     */
    override suspend fun invoke(receiver: CoroutineScope): Result<Any?> = runCatching {
        // Kind 0 calls setLiked; any other kind, such as the 2 that case 1 sends, calls
        // setLibraryVisibility, both with on as the new setting.
        if (kind == 0) CommunityApi.INSTANCE.setLiked(context, source, item.id, on)
        else CommunityApi.INSTANCE.setLibraryVisibility(context, source, item.id, on)
    }
}
