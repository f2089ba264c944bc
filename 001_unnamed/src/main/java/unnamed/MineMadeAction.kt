package unnamed

import kotlin.Unit
import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

/**
 * Runs one of two request shapes picked by caseId. The payload holds the ids state for case 0 and
 * the Locale for case 1.
 */
class MineMadeAction private constructor(
    private val caseId: Byte,
    private val context: Context,
    private val key: String,
    private val item: LibraryStrings,
    private val adding: Boolean,
    private val payload: Any,
    private val resources: Resources,
    private val navigate: (String) -> Unit,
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
        navigate: (String) -> Unit,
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
        navigate: (String) -> Unit,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState
    ) : this(1, context, key, item, adding, locale, resources, navigate, scope, snackbarHostState)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: CoroutineScope) {
        // Any caseId other than 0 is handled as the locale case.
        when (caseId) {
            0.toByte() -> {
                val ids: MutableState<Set<String>> = payload as MutableState<Set<String>>
                val result =
                    withContext(
                        Dispatchers.IO,
                        MineRequest(context, key, item, adding, 0)
                    ) as Result<*>
                // On failure the set change is undone: when adding, the id is removed again;
                // otherwise it is put back.
                result.exceptionOrNull()?.let { e ->
                    ids.value = if (adding) ids.value - item.id else ids.value + item.id
                    showError(resources, navigate, scope, snackbarHostState, e)
                }
            }
            else -> {
                val locale = payload as Locale
                val result =
                    withContext(
                        Dispatchers.IO,
                        MineRequest(context, key, item, adding, 2)
                    ) as Result<LibraryStrings>
                // On success a snackbar confirms the new visibility. Private items also show their
                // formatted privateDetail.
                result.onSuccess { updated ->
                    val message = if (updated.isPrivate) {
                        resources.getString(
                            R.string.mine_made_private,
                            updated.displayName(locale),
                            formatDetail(updated.privateDetail)
                        )
                    } else {
                        resources.getString(R.string.mine_made_public, updated.displayName(locale))
                    }
                    showMessage(scope, snackbarHostState, message)
                }
                // A Result is either success or failure, so only one of the two snackbar paths
                // runs.
                result.exceptionOrNull()?.let { e -> showError(resources, navigate, scope, snackbarHostState, e) }
            }
        }
    }

}
