// LibraryDialogs: the library screen's message dialog (HomeTintScreens.LibraryScreen's MessageItem,
// written from its caller): the message's title and text, an OK button; both it and a dismiss
// clear the screen's dialog state (the caller's onDismiss). Its library dialog (LibraryItem, the
// screen's "LibraryRegistry.entryDialog") and what depends on a library (its "dependencies",
// HomeTintScreens.toggleSelection): the apps whose rule takes its icon from the library and the
// icon packs made from it; the dialog lists them and offers to turn the library on or delete it.
@file:JvmName("LibraryDialogs")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import moe.dratenix.hometint.R

/** The dialog of [title] and [text], in the form its Java caller gives (the composer, a change word). */
fun messageDialog(title: String, text: String, onDismiss: () -> Any?, composer: Composer, changed: Int) = runRow(composer) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(title) },
        text = { Text(text) },
    )
}

/** The apps whose rule takes its icon from [library], and the icon packs made from it (packages). */
fun dependencies(library: LibraryRef): kotlin.Pair<List<String>, List<String>> {
    val rules = ThemeRepository.config?.rules ?: emptyMap<Any?, Any?>()
    val apps = rules.entries.filter { ((it.value as? AppRule)?.origin)?.libraryName == library.id }.map { it.key as String }
    val context = IconPackManager.appContext
    val packs = if (context == null) emptyList() else try {
        (IconPackManager.INSTANCE.getPacks(context) as List<PackRecord>).filter { it.library == library.id }.map { it.packageName }
    } catch (t: Throwable) {
        emptyList()
    }
    return kotlin.Pair(apps, packs)
}

/**
 * The dialog of a library the screen's toggle could not turn on at once: what uses it, a button
 * turning it on (while off) and one deleting it (with the screen's undo under [key]). [revision] is
 * the config's, which the caller recomposes on.
 */
@Suppress("UNCHECKED_CAST")
fun entryDialog(library: LibraryRef, revision: Int, key: String, onDismiss: () -> Any?, composer: Composer, changed: Int) = runRow(composer) {
    val (apps, packs) = dependencies(library)
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            if (!library.enabled) {
                TextButton(onClick = {
                    ThemeRepository.INSTANCE.update(TextFormatter(library, 3.toByte()) as (Any?) -> Any?)
                    onDismiss()
                }) { Text(stringResource(R.string.apply)) }
            } else {
                TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.ok)) }
            }
        },
        dismissButton = {
            TextButton(onClick = {
                HomeTintScreens.showUndoSnackbar(library, key)
                onDismiss()
            }) { Text(stringResource(R.string.delete)) }
        },
        title = { Text(library.name) },
        text = {
            Column {
                Text("${library.matched} / ${library.count}")
                if (apps.isNotEmpty()) Text(stringResource(R.string.pack_apps) + ": " + apps.joinToString())
                if (packs.isNotEmpty()) Text(stringResource(R.string.icon_packs) + ": " + packs.joinToString())
            }
        },
    )
}
