// LibrarySaveAction: the library editor's save button (LibraryEditor's top-bar action; the first
// commit names it ScreenContent, the name of another class), written from its caller and the
// install it starts. Labelled "Create" or "Update" and enabled while the form can be saved, it
// starts HomeTintInstaller.install with the form's details (name, author, description, version,
// licence, homepage, shape; an edited library keeps its community id and is updated in place) in
// the colour mode chosen: from the current icons the chosen apps' icons, or from an icon pack the
// chosen apps of the pack (all of them with "select all"), its icons taken as they are where the
// pack is monochrome (the editor's module flags); then the editor closes.
package unnamed

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class LibrarySaveAction(
    private val canSave: Boolean,
    private val author: TextFieldState,
    private val mode: MutableState<*>,
    private val context: Context,
    private val license: MutableState<*>,
    private val name: String,
    private val description: TextFieldState,
    private val version: TextFieldState,
    private val homepage: String,
    private val colorMode: PackColorMode,
    private val shape: MutableState<*>,
    private val library: LibraryRef?,
    private val pack: PackSet?,
    private val selectAll: Boolean,
    private val packMono: Boolean,
    private val packApps: List<*>,
    private val selected: Set<*>,
    private val matches: List<*>,
    private val onDismiss: () -> Any?,
    private val label: String,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        TextButton(onClick = { save() }, enabled = canSave) { Text(label) }
    }

    private fun save() {
        val info = LibraryInfo2(
            name,
            InputSanitizer.condenseAndTruncate(80, author.text.toString(), false),
            InputSanitizer.condenseAndTruncate(500, description.text.toString(), true),
            InputSanitizer.condenseAndTruncate(20, version.text.toString(), false),
            license.value as String?,
            if (homepage.isEmpty()) null else InputSanitizer.normalizeHttpsUrl(homepage),
            shape.value as IconShape? ?: IconShape.KEEP,
            library?.libId,
        )
        val fromPack = mode.value == LoadMode.PACK && pack != null
        val apps = if (fromPack) {
            packApps.filter { selectAll || (it as Gallery).key() in selected }
        } else {
            matches.map { (it as ListEntry).value }.filter { it.key() in selected }
        }
        val options = if (fromPack) PackOptions(pack!!.packageName, selectAll, packMono) else null
        HomeTintInstaller.install(context, info, colorMode, ArrayList(apps), options, library?.libraryId, 0)
        onDismiss()
    }
}
