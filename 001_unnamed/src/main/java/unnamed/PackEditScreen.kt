// PackEditScreen: the pack editor (PackEditActivity's content, whose shrunk name there is
// ColorUtils.show; written from that caller, the editor's list PackDetailsContent and its save,
// PackageSaveJob.kt): the pack of the `package` extra (none: a new pack), its fields, languages,
// options, page, contacts and support links; the contact and link editors and the language
// dialogs the rows open; its bar is SettingsScreenContent3 (the title and the save, which builds the
// pack through HomeTintPackManager and closes the editor).
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

/**
 * Shows the pack editor in two stages. Screen loads the known packs (installed and pending), the
 * pack whose package name matches, a signing fingerprint and the stored author name on the IO
 * dispatcher, and shows a progress bar until they arrive. Editor then keeps every pack field in
 * remembered state, builds the list content and the top bar from those states, and draws both in a
 * Scaffold. Three dialog groups for contacts, support links and languages follow the Scaffold and
 * read the same states. Each group opens when its kind, menu or option state is set and writes its
 * result back into the list or map state that the list and the save read.
 */
object PackEditScreen {
    /** The editor, in the form its Java caller gives (the composer, a change word). */
    @JvmStatic
    fun show(repository: ImageRepository, packageName: String?, onClose: () -> Any?, composer: Composer, changed: Int) =
        runRow(composer) { Screen(packageName, onClose) }

    /**
     * pack is null for a new pack or when no known pack has the package name. known holds every
     * known package name. author is the stored default author, empty when none is stored.
     */
    private class Loaded(val pack: PackRecord?, val known: HashSet<String>, val signer: String?, val author: String)

    /**
     * The load is keyed by packageName; a new name starts a new load, but the previous result
     * stays shown until the new one is assigned.
     */
    @Composable
    private fun Screen(packageName: String?, onClose: () -> Any?) {
        val context = LocalContext.current
        var loaded by remember { mutableStateOf<Loaded?>(null) }
        LaunchedEffect(packageName) {
            loaded = withContext(Dispatchers.IO) {
                val manager = IconPackManager.INSTANCE
                // If reading either list fails, both are dropped, so the editor opens as for a new
                // pack with no known package names.
                val packs = runCatching {
                    (manager.getPacks(context) as List<PackRecord>) + (manager.getPendingPacks(context) as List<PackRecord>)
                }.getOrDefault(emptyList())
                // The fingerprint a new pack is signed with (the author key's, else the stock key's).
                val signer = withContext(Dispatchers.IO, MigrationProbeTask(context, null, 12.toByte()) as suspend CoroutineScope.() -> Any?) as String?
                Loaded(
                    packs.firstOrNull { it.packageName == packageName },
                    packs.mapTo(HashSet()) { it.packageName },
                    signer,
                    context.getSharedPreferences("ui", 0).getString("author", "") ?: "",
                )
            }
        }
        /**
         * The state is copied into a local so the null check holds for the call below.
         */
        val ready = loaded
        if (ready == null) {
            LinearProgressIndicator()
            return
        }
        /**
         * The key is the loaded value because Editor's remember calls take no keys. A new load
         * therefore discards every remembered field and seeds them again from the new pack.
         */
        key(ready) { Editor(ready, onClose) }
    }

    /**
     * Each field is seeded once from the pack, or for a new pack from defaults: empty text, false
     * flags, MONET style, empty lists and the stored author.
     */
    @Composable
    private fun Editor(loaded: Loaded, onClose: () -> Any?) {
        val context = LocalContext.current
        val resources = context.resources
        val locale: Locale = LocalConfiguration.current.locales[0]
        val pack = loaded.pack
        val scope = rememberCoroutineScope()
        val snackbars = remember { SnackbarHostState() }
        val screenKey = buildPathPrefix("pack", currentComposer)
        val name = remember { TextFieldState(pack?.appName ?: "") }
        val author = remember { TextFieldState(pack?.author ?: loaded.author) }
        val description = remember { TextFieldState(pack?.description ?: "") }
        // This is always seeded with a generated name, even when an existing pack is edited. The
        // bar uses it only when pack is null.
        val packageField = remember { TextFieldState(IconPackManager.generatePackageName()) }
        val version = remember { TextFieldState(pack?.versionName ?: "") }
        val homepage = remember { TextFieldState(pack?.homepage ?: "") }
        val request = remember { TextFieldState(pack?.request ?: "") }
        // This maps a language tag to its name and description. LanguageDialogs replaces the whole
        // map rather than changing it.
        val languages: MutableState<Any?> = remember { mutableStateOf(pack?.translations ?: emptyMap<String, TextItem>()) }
        val languageOption: MutableState<Any?> = remember { mutableStateOf(null) }
        val languageFilter: MutableState<Any?> = remember { mutableStateOf(false) }
        // The pack section starts expanded only for a new pack.
        val packExpanded: MutableState<Any?> = remember { mutableStateOf(pack == null) }
        val style: MutableState<Any?> = remember { mutableStateOf(pack?.style ?: DisplayStyle.MONET) }
        val auto: MutableState<Any?> = remember { mutableStateOf(pack?.autoUpdate ?: false) }
        val hidden: MutableState<Any?> = remember { mutableStateOf(pack?.hidden ?: false) }
        val page: MutableState<Any?> = remember { mutableStateOf(pack?.hasPage ?: false) }
        val preview: MutableState<Any?> = remember { mutableStateOf(pack?.hasPreview ?: false) }
        val guide: MutableState<Any?> = remember { mutableStateOf(pack?.hasGuide ?: false) }
        val about: MutableState<Any?> = remember { mutableStateOf(pack?.hasAbout ?: false) }
        val contacts: MutableState<Any?> = remember { mutableStateOf(pack?.contacts ?: emptyList<ConditionItem>()) }
        val contactKind: MutableState<Any?> = remember { mutableStateOf(null) }
        // An index of -1 means no existing entry, so a saved contact is appended instead of
        // replacing one. The same holds for linkIndex.
        val contactIndex: MutableIntState = remember { mutableIntStateOf(-1) }
        val contactMenu: MutableState<Any?> = remember { mutableStateOf(false) }
        val links: MutableState<Any?> = remember { mutableStateOf(pack?.supportList ?: emptyList<TaggedEntry>()) }
        val linkKind: MutableState<Any?> = remember { mutableStateOf(null) }
        val linkIndex: MutableIntState = remember { mutableIntStateOf(-1) }
        val linkMenu: MutableState<Any?> = remember { mutableStateOf(false) }
        val saving: MutableState<Any?> = remember { mutableStateOf(false) }
        val signer: MutableState<Any?> = remember { mutableStateOf(loaded.signer) }
        // A removed support link or contact's snackbar: its Undo puts the entry back (InviteActionHandler kind 6).
        resolveResourceWithLoader(screenKey, snackbars, InviteActionHandler(links, contacts, 6.toByte()) as (Any?) -> kotlin.Unit)
        // Rebuilt on every recomposition. The list receives the TextFieldState objects themselves,
        // while the bar receives several fields as strings read during this composition.
        val content = PackDetailsContent(
            stringResource(R.string.language), null, null, null, stringResource(R.string.pack_request_email),
            stringResource(R.string.library_name), name, author, description, languages, locale, languageOption, languageFilter,
            pack, packExpanded, packageField, loaded.known, context, version, homepage, style, auto, hidden,
            page, preview, guide, about, contacts, contactKind, contactIndex, screenKey, contactMenu,
            links, linkKind, linkIndex, linkMenu, request,
        )
        // The editor's bar (its title and the save, SettingsContentLambda: PackageSaveJob with these fields).
        val bar = SettingsScreenContent3(
            true, scope, pack, loaded.known, context, pack?.packageName ?: packageField.text.toString(), resources, author,
            name.text.toString(), style, hidden, auto, description, homepage.text.toString(), page, preview, about, guide,
            languages, request.text.toString(), version.text.toString(), signer, links, contacts, { onClose() },
            name.text.toString().ifBlank { stringResource(R.string.edit) }, saving, snackbars,
        ) as (Composer, Int) -> Any?
        Scaffold(
            topBar = { bar(currentComposer, 0) },
            snackbarHost = { SnackbarHost(snackbars) },
        ) { padding ->
            LazyColumn(Modifier.padding(padding)) { content.invoke(this) }
        }
        // Each dialog group draws nothing unless its menu flag, kind or option state is set.
        ContactDialogs(contacts, contactKind, contactIndex, contactMenu)
        LinkDialogs(links, linkKind, linkIndex, linkMenu)
        LanguageDialogs(languages, languageOption, languageFilter, locale)
    }

    /** The contact rows' kind picker (the add row's menu) and the editor of the contact picked or added. */
    @Composable
    private fun ContactDialogs(contacts: MutableState<Any?>, kind: MutableState<Any?>, index: MutableIntState, menu: MutableState<Any?>) {
        // This list is read during composition, and the save below builds its new list from this
        // copy.
        val list = contacts.value as List<ConditionItem>
        // The state holds Any?, so the flag is compared with true rather than used as a Boolean.
        if (menu.value == true) {
            AlertDialog(
                onDismissRequest = { menu.value = false },
                confirmButton = {},
                dismissButton = { TextButton({ menu.value = false }) { Text(stringResource(android.R.string.cancel)) } },
                text = {
                    LazyColumn {
                        // Every contact kind is offered, including kinds the list already holds.
                        items(ContactKind.values().toList()) { option ->
                            ListItem(
                                headlineContent = { Text(ContactComposables.contactKindLabel(option, currentComposer) ?: option.name) },
                                modifier = Modifier.clickable {
                                    menu.value = false
                                    // Picking from the menu always adds a new contact, so the
                                    // index is reset before the kind opens the editor.
                                    index.intValue = -1
                                    kind.value = option
                                },
                            )
                        }
                    }
                },
            )
        }
        // Without a chosen kind, the function stops here, so the contact editor shows only while
        // kind is set.
        val editing = kind.value as ContactKind? ?: return
        val at = index.intValue
        // getOrNull gives null for -1 or any index outside the list, so the editor starts empty
        // for a new contact.
        ContactComposables.ContactItem(editing, list.getOrNull(at), { kind.value = null }) { saved ->
            kind.value = null
            val changed = list.toMutableList()
            // A valid index replaces that entry; anything else appends. With two contacts, an
            // index of 1 replaces the second and -1 adds a third.
            if (at in changed.indices) changed[at] = saved else changed.add(saved)
            // A new list is assigned rather than the old one changed, so the state records a
            // change and its readers recompose.
            contacts.value = changed
        }
    }

    /** The support links' kind picker and the editor of the link picked or added (as the support screen's). */
    @Composable
    private fun LinkDialogs(links: MutableState<Any?>, kind: MutableState<Any?>, index: MutableIntState, menu: MutableState<Any?>) {
        val list = links.value as List<TaggedEntry>
        if (menu.value == true) {
            // The current list is handed to the picker with callbacks that close the menu.
            // Choosing a kind starts a new link at index -1.
            SupportComposables.kindPicker(list, { menu.value = false }, { picked ->
                menu.value = false
                index.intValue = -1
                kind.value = picked
            }, currentComposer, 0)
        }
        val editing = kind.value as EntryKind? ?: return
        val at = index.intValue
        // The trailing 0 and 4 are the change word and default mask of this Java-shaped call.
        SupportComposables.linkEditor(
            editing, list.getOrNull(at), null,
            { kind.value = null },
            { link ->
                kind.value = null
                val changed = list.toMutableList()
                // As with contacts, a valid index replaces that link and any other index appends.
                if (at in changed.indices) changed[at] = link as TaggedEntry else changed.add(link as TaggedEntry)
                links.value = changed
            },
            currentComposer, 0, 4,
        )
    }

    /**
     * The languages section's dialogs: adding a language (one the packs support and the pack has
     * not yet) and editing a language's name and description (an empty name removes it).
     */
    @Composable
    private fun LanguageDialogs(languages: MutableState<Any?>, option: MutableState<Any?>, adding: MutableState<Any?>, locale: Locale) {
        val current = languages.value as Map<String, TextItem>
        if (adding.value == true) {
            // Offers only supported tags the pack lacks. With supported tags en, de and fr and an
            // en entry present, de and fr are listed.
            val offered = (IconPackManager.supportedLocales as List<String>).filter { it !in current }
            AlertDialog(
                onDismissRequest = { adding.value = false },
                confirmButton = {},
                dismissButton = { TextButton({ adding.value = false }) { Text(stringResource(android.R.string.cancel)) } },
                title = { Text(stringResource(R.string.add_language)) },
                text = {
                    LazyColumn {
                        items(offered) { tag ->
                            ListItem(
                                headlineContent = { Text(Locale.forLanguageTag(tag).getDisplayName(locale)) },
                                modifier = Modifier.clickable {
                                    adding.value = false
                                    option.value = tag
                                },
                            )
                        }
                    }
                },
            )
        }
        // The edit dialog shows only while a tag is chosen, whether it came from the add list or a
        // row.
        val tag = option.value as String? ?: return
        val item = current[tag]
        // Keyed by tag, so opening another language reseeds both fields. A tag not yet in the map
        // starts empty.
        var title by remember(tag) { mutableStateOf(item?.name ?: "") }
        var text by remember(tag) { mutableStateOf(item?.description ?: "") }
        AlertDialog(
            onDismissRequest = { option.value = null },
            title = { Text(Locale.forLanguageTag(tag).getDisplayName(locale)) },
            text = {
                Column {
                    // Input is cut to its first 80 characters, and the description below to 500.
                    OutlinedTextField(title, { title = it.take(80) }, label = { Text(stringResource(R.string.library_name)) }, singleLine = true)
                    OutlinedTextField(text, { text = it.take(500) }, label = { Text(stringResource(R.string.library_description)) })
                }
            },
            confirmButton = {
                TextButton({
                    // Clearing the option closes the dialog. The map is then rebuilt from the copy
                    // read at composition.
                    option.value = null
                    // A blank name removes the tag; otherwise the trimmed pair is added or
                    // replaces the old one. A name of "  Deutsch " is stored as "Deutsch".
                    languages.value = if (title.isBlank()) current - tag else current + (tag to TextItem(title.trim(), text.trim()))
                }) { Text(stringResource(R.string.save)) }
            },
            dismissButton = { TextButton({ option.value = null }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}
