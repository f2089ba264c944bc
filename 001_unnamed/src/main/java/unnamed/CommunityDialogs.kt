// CommunityDialogs: what the community screen's (Snackbars') text and list dialogs do with their
// input, as the Java file builds it: adding a source (`Validators`, `SourceAdder`, and
// `ThirdPartyConfirm`, the third-party notice's confirm button), the appeal (`TextSubmitHandler`
// sends it), the repository dialog (`TextSubmitHandler` links or
// publishes), the name (`InputFilters`, `NameSaver`) and a profile's report (`NameReporter`); and
// the search page's parts: its tabs (`SearchLabel`, `CountEffect`; a malformed author handle
// closes the page, `TargetEffect`), the search texts' fields
// (`TextTransforms`) and the export of one's data (`DocumentHandler`).
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.Unit
import moe.dratenix.hometint.R

/** Runs [job] on the IO threads, then shows its message (or why it failed); a success loads the account again. */
private fun CoroutineScope.runShown(
    resources: Resources, snackbar: SnackbarHostState, counter: MutableIntState?, job: () -> String,
) = launch {
    val result = withContext(Dispatchers.IO) { runCatching(job) }
    if (result.isSuccess && counter != null) counter.intValue += 1
    snackbar.currentSnackbarData?.dismiss()
    snackbar.showSnackbar(result.getOrElse { ReportDialogs.errorMessage(resources, it) })
}

/** The add-source field's check (kind 29): the address as a source (https, a trailing slash), or null when it is none. */
class Validators(private val kind: Byte) : Function1<Any?, String?> {
    override fun invoke(text: Any?): String? = CommunityApi.normalizeSourceUrl(text as String)
}

/** The add-source dialog's confirm: the address waits while the third-party notice asks to go on. */
class SourceAdder(
    private val kind: Byte,
    private val pending: MutableState<Any?>,
    private val dialog: MutableState<Any?>,
    private val counter: MutableIntState,
    private val context: Context,
) : Function1<Any?, Unit> {
    override fun invoke(source: Any?) {
        pending.value = source
        dialog.value = "third_party"
    }
}

/** The third-party notice's confirm button: the waiting source is added and becomes the current one. */
class ThirdPartyConfirm(
    private val kind: Byte,
    private val pending: MutableState<Any?>,
    private val dialog: MutableState<Any?>,
    private val counter: MutableIntState,
    private val context: Context,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        TextButton(onClick = {
            val added = (pending.value as String?)?.let { CommunityApi.addSource(context, it) }
            if (added != null) CommunityApi.setCurrentSource(context, added)
            pending.value = null
            dialog.value = null
            counter.intValue += 1
        }) { Text(stringResource(R.string.community_add_source)) }
    }
}

/** A text field's check: the text made plain (kind 0 a name, up to 40 characters on one line; 1 an appeal, up to 2000), or null when nothing is left. */
class InputFilters(private val kind: Byte) : Function1<Any?, String?> {
    override fun invoke(text: Any?): String? {
        val plain = if (kind.toInt() == 0) InputSanitizer.condenseAndTruncate(40, text as String?, false)
        else InputSanitizer.condenseAndTruncate(2000, text as String?, true)
        return plain.ifBlank { null }
    }
}

/**
 * A text dialog's send step on [source]: the appeal of the selected decision (its kept text is
 * dropped once sent), or the repository dialog's repository: linked to the selected library
 * ("repo_link") or published as a new library.
 */
class TextSubmitHandler private constructor(
    private val source: String?,
    private val scope: CoroutineScope,
    private val dialog: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    private val context: Context,
    private val resources: Resources,
    private val texts: MutableState<Any?>?,
    private val locale: Locale?,
    private val snackbar: SnackbarHostState,
    private val counter: MutableIntState,
) : Function1<Any?, Unit> {
    /** The appeal dialog's. */
    constructor(
        source: String?, scope: CoroutineScope, dialog: MutableState<Any?>, decision: MutableState<Any?>, context: Context,
        resources: Resources, texts: MutableState<Any?>, snackbar: SnackbarHostState, counter: MutableIntState,
    ) : this(source, scope, dialog, decision, context, resources, texts, null, snackbar, counter)

    /** The repository dialog's. */
    constructor(
        source: String?, scope: CoroutineScope, dialog: MutableState<Any?>, library: MutableState<Any?>, context: Context,
        resources: Resources, locale: Locale, snackbar: SnackbarHostState, counter: MutableIntState,
    ) : this(source, scope, dialog, library, context, resources, null, locale, snackbar, counter)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?) {
        val value = text as String
        val id = selected.value as String?
        val linking = dialog.value == "repo_link"
        dialog.value = null
        val texts = texts
        if (texts != null) {
            if (id == null) return
            scope.runShown(resources, snackbar, counter) {
                CommunityApi.INSTANCE.appealDecision(context, source, id, value)
                resources.getString(R.string.mod_appeal_pending)
            }
            texts.value = (texts.value as Map<Any?, Any?>) - id
        } else {
            scope.runShown(resources, snackbar, counter) {
                if (linking && id != null) {
                    CommunityApi.INSTANCE.linkRepo(context, source, id, value)
                    resources.getString(R.string.repo_linked, value)
                } else {
                    val library = CommunityApi.INSTANCE.createRepoLibrary(context, source, value)
                    resources.getString(R.string.repo_published, library.displayName(locale))
                }
            }
        }
    }
}

/** The name dialog's save: the account's name on [source] becomes the one given. */
class NameSaver(
    private val dialog: MutableState<Any?>,
    private val source: String?,
    private val scope: CoroutineScope,
    private val context: Context,
    private val snackbar: SnackbarHostState,
    private val resources: Resources,
    private val counter: MutableIntState,
) : Function1<Any?, Unit> {
    override fun invoke(name: Any?) {
        dialog.value = null
        scope.runShown(resources, snackbar, counter) {
            resources.getString(R.string.community_name_saved, CommunityApi.INSTANCE.updateDisplayName(context, source, name as String))
        }
    }
}

/** A profile report's send step: the author [login] is reported on [source] with the reason and note given. */
class NameReporter(
    private val source: String?,
    private val login: String,
    private val scope: CoroutineScope,
    private val dialog: MutableState<Any?>,
    private val context: Context,
    private val resources: Resources,
    private val snackbar: SnackbarHostState,
    private val counter: MutableIntState,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(reason: Any?, note: Any?) {
        dialog.value = null
        scope.runShown(resources, snackbar, null) {
            CommunityApi.INSTANCE.reportUser(context, source, login, reason as String, (note as String?) ?: "")
            resources.getString(R.string.community_reported)
        }
    }
}

/**
 * The search page's tabs (CommunityScreen's): the catalogue's libraries (0), the authors (1) and
 * the account (2), the state holding the one shown.
 */
class SearchLabel(private val tab: MutableIntState, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        PrimaryTabRow(selectedTabIndex = tab.intValue.coerceIn(0, 2)) {
            Tab(selected = tab.intValue == 0, onClick = { tab.intValue = 0 }, text = { Text(stringResource(R.string.libraries)) })
            Tab(selected = tab.intValue == 1, onClick = { tab.intValue = 1 }, text = { Text(stringResource(R.string.community_authors)) })
            Tab(selected = tab.intValue == 2, onClick = { tab.intValue = 2 }, text = { Text(stringResource(R.string.community_account_tab)) })
        }
    }
}

/** The page of a malformed author handle (kind 1): it closes. */
class TargetEffect(
    private val target: ImageRepository,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        target.activity.finish()
    }
}

/** Run on each tab switch (kind 2): the search looks for authors exactly while the authors' tab is shown. */
class CountEffect(
    private val tab: MutableIntState,
    private val authorSearch: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        authorSearch.value = tab.intValue == 1
    }
}

/** A search text's field (kind 20): a field left out (null) adds nothing. */
class TextTransforms(private val kind: Byte) : Function1<Any?, CharSequence> {
    override fun invoke(field: Any?): CharSequence = field as CharSequence? ?: ""
}

/** The export of one's data on [source] into the document picked (kind 4); none picked, nothing happens. */
class DocumentHandler(
    private val source: String?,
    private val scope: CoroutineScope,
    private val context: Context,
    private val resources: Resources,
    private val snackbar: SnackbarHostState,
    private val counter: MutableIntState,
    private val kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(picked: Any?) {
        val uri = picked as Uri? ?: return
        scope.runShown(resources, snackbar, null) {
            context.contentResolver.openOutputStream(uri)!!.use { CommunityApi.INSTANCE.exportData(context, source, it) }
            resources.getString(R.string.community_exported)
        }
    }
}
