package unnamed

import kotlin.Unit
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

/**
 * The fields are positional slots whose meaning depends on caseId. Each constructor below sets
 * them in its own order, and invoke casts them back to match.
 */
class CommunityExportAction private constructor(
    private val caseId: Byte,
    private val tag: Any?,
    private val name: String?,
    private val extra: Any?,
    private val secondary: Any?,
    private val host: Any?,
    private val callback: Any?,
    private val primary: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Case 0 slots: tag=manager, extra=fileName, secondary=failureMessage, host=scope,
     * callback=snackbar, primary=info.
     */
    constructor(
        manager: ThemeFileManager,
        name: String,
        fileName: String,
        info: IconShape,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        failureMessage: String
    ) : this(0, manager, name, fileName, failureMessage, scope, snackbarHostState, info)

    /**
     * Case 1 slots: tag=context, extra=uri, secondary=resources, host=scope, callback=snackbar,
     * primary=navigate.
     */
    constructor(
        context: Context,
        uri: Uri,
        name: String,
        resources: Resources,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        navigate: (String) -> Unit
    ) : this(1, context, name, uri, resources, scope, snackbarHostState, navigate)

    /**
     * Case 2 slots: extra=id, host=context, callback=source, primary=selected. Tag, name and
     * secondary stay null.
     */
    constructor(
        selected: MutableState<String?>,
        context: Context,
        id: String?,
        source: MutableState<String?>
    ) : this(2, null, null, id, null, context, source, selected)

    /**
     * Case 3 slots: tag=entries, extra=resources, secondary=context, host=scope,
     * callback=snackbar, primary=screen.
     */
    constructor(
        name: String,
        entries: MutableState<List<AppEntry>?>,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        resources: Resources,
        context: Context,
        screen: MutableState<Triple<String, List<*>, Boolean>?>
    ) : this(3, entries, name, resources, context, scope, snackbarHostState, screen)

    /**
     * Case 4 slots: tag=actions, extra=query, secondary=context, host=page, callback=loading,
     * primary=reviews.
     */
    constructor(
        actions: ReviewActions,
        context: Context,
        name: String,
        query: String,
        reviews: MutableState<List<Review>>,
        page: MutableState<ReviewPage?>,
        loading: MutableState<Boolean>
    ) : this(4, actions, name, query, context, page, loading, reviews)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: CoroutineScope) {
        when (caseId) {
            0.toByte() -> {
                val fa: CoroutineScope = host as CoroutineScope
                val gt: SnackbarHostState = callback as SnackbarHostState
                val r =
                    withContext(
                        Dispatchers.IO,
                        // The pack icon's preview applied (IoTask's ThemeFileManager form).
                        IoTask(tag as ThemeFileManager, name as String, extra as String, primary as IconShape, null) as suspend CoroutineScope.() -> Any?
                    ) as Boolean
                // Only a false result is reported. Success shows nothing.
                if (!r)
                    Snackbars.showError(fa, gt, secondary as String)
            }

            1.toByte() -> {
                val fa: CoroutineScope = host as CoroutineScope
                val gt: SnackbarHostState = callback as SnackbarHostState
                val resources: Resources = secondary as Resources
                val r =
                    withContext(
                        Dispatchers.IO,
                        // One's community data written to the picked document (IoTask kind 5).
                        IoTask(tag as Context, extra as Uri, name as String, null, 5.toByte()) as suspend CoroutineScope.() -> Any?
                    ) as Result<*>
                r.onSuccess {
                    Snackbars.showError(fa, gt, resources.getString(R.string.community_exported))
                }
                val navigate = primary as (String) -> Unit
                // A failure is told in words; a lost session also goes on to the sign-in (navigate).
                r.exceptionOrNull()?.let { e ->
                    Snackbars.showError(fa, gt, ReportDialogs.errorMessage(resources, e))
                    if (e is ApiException && e.code == "signed_out") navigate(name as String)
                }
            }

            2.toByte() -> {
                // runs as a produceState producer
                val fu = receiver as ProduceStateScope<Pair<String?, Any?>?>
                val j: String? = extra as String?
                val value = (primary as MutableState<String?>).value
                // With no selection the produced value is cleared and no load starts.
                if (value == null) {
                    fu.value = null
                    return
                }
                // The pack's ModuleMeta (IconPackLoader.getPackInfo), a pack file in the source
                // state registered first, as PackageInfoLoader does.
                val r =
                    withContext(Dispatchers.IO) {
                        (callback as MutableState<String?>).value?.let { IconPackLoader.instance.registerPack(host as Context, java.io.File(it)) }
                        IconPackLoader.getPackInfo(host as Context, value)
                    }
                // The result is paired with the id, so the produced value records which id it was
                // loaded for.
                fu.value = j to r
            }

            3.toByte() -> {
                val j: String = name as String
                // The source is null when entries are not loaded yet or no entry has this id. It
                // is still passed on. (An entry is a pack by its package name, its source the pack's record.)
                val source = (tag as MutableState<List<AppEntry>?>).value?.firstOrNull { it.packageName == j }?.pack
                val r =
                    withContext(
                        Dispatchers.IO,
                        // The pack's icons that need the licence notice (CoroutineTask, as the APK's save reads them).
                        CoroutineTask(source, null, 1) as suspend CoroutineScope.() -> Any?
                    ) as List<*>
                // An empty list shares the pack at once in the host scope (a failure told in its
                // snackbar) instead of opening the licence notice.
                if (r.isEmpty()) {
                    (host as CoroutineScope).launch {
                        shareExportedPackage(callback as SnackbarHostState, secondary as Context, extra as Resources, j)
                    }
                } else {
                    // The notice: the key, the icons and whether it saves (a share: false).
                    (primary as MutableState<Triple<String, List<*>, Boolean>?>).value = Triple(j, r, false)
                }
            }

            else -> {
                val reviews = primary as MutableState<List<Review>>
                val r =
                    withContext(
                        Dispatchers.IO,
                        ReviewLoadTask(
                            secondary as Context,
                            name as String,
                            extra as String,
                            reviews,
                            host as MutableState<ReviewPage?>,
                            3
                        )
                    ) as Result<ReviewPage>
                r.onSuccess { page ->
                    // append the new page, keeping the first review for each id
                    val hs: MutableSet<Any?> = HashSet()
                    // For example, held [a, b] plus page [b, c] gives [a, b, c], and the held b
                    // wins.
                    reviews.value = (reviews.value + (page.reviews as List<Review>)).filter { hs.add(it.id) }
                }
                // Errors go to onError. The loading flag is cleared on both success and
                // failure.
                val re: ReviewActions = tag as ReviewActions
                r.exceptionOrNull()?.also { re.onError(it) }
                (callback as MutableState<Boolean>).value = false
            }
        }
    }

}

