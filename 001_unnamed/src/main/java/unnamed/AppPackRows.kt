// AppPackRows: the app pack screen's app sections (AppPackScreen's four lists, written from their
// caller): the "Select all" row (`AllAppsContent`), the icon pack's apps (`PackAppsContent`), the
// apps its mask draws (`MaskedAppsContent`) and the current icons' custom and other apps
// (`ListGroupContent`); their icons are the first commit's loaders (ComposeItemContent's pack image,
// AppInfoLoader's masked icon) and the module's themed icon under the list's rules. Each is a section's row content as ContactComposables hands it on (the
// index, the row's shapes, the composer, a change word). A row's box picks the app: its key is
// added to or taken off the selection of the screen's tab (LibraryEditor.setListByMode).
@file:JvmName("AppPackRows")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotMutableState
import kotlin.Unit

/**
 * A row of a segmented section with a check box showing [checked]: a tap anywhere on it hands on
 * the new state; the leading slot (null: none), a supporting line (null: none), the headline.
 */
private fun checkRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    shapes: ListItemShapes,
    leading: (@Composable () -> Unit)?,
    supporting: String?,
    content: @Composable () -> Unit,
    composer: Composer,
) = runRow(composer) {
    SegmentedListItem(
        checked = checked,
        onCheckedChange = onCheckedChange,
        shapes = shapes,
        leadingContent = leading,
        trailingContent = { Checkbox(checked = checked, onCheckedChange = null) },
        supportingContent = supporting?.let { line -> { Text(line) } },
        content = content,
    )
}

/** The selection of the screen's tab with [key] added ([picked]) or taken off. */
private fun pick(tab: MutableState<*>, packSelection: MutableState<*>, listSelection: MutableState<*>, selected: List<*>?, key: String, picked: Boolean) {
    val current = (selected ?: emptyList<Any?>()).filter { it != key }
    LibraryEditor.setListByMode(
        tab as SnapshotMutableState<*>, packSelection as SnapshotMutableState<*>, listSelection as SnapshotMutableState<*>,
        if (picked) current + key else current,
    )
}

/** An app's row: its icon ([icon]), its name, its package. */
private fun appRow(
    app: Gallery, selectedKeys: Set<*>, icon: @Composable () -> Unit, shapes: ListItemShapes, composer: Composer,
    onPick: (Boolean) -> Unit,
) {
    // As LibraryEditor.containsItem: an app is picked by its key or by its package.
    val checked = selectedKeys.contains(app.key()) || selectedKeys.contains(app.packageName())
    checkRow(checked, onPick, shapes, icon, app.packageName(), { Text(app.label) }, composer)
}

/** An icon loaded once under [key] by [load] (null when it fails: an app removed meanwhile). */
private fun loadedIcon(key: String, load: () -> Any?): @Composable () -> Unit = {
    ContactComposables.LoadBitmapImage(key, 40.0f, null, null) { runCatching { load() as Bitmap? }.getOrNull() }
}

/**
 * The "Select all" row over the shown apps' [keys]: checked while all [selectedCount] of them are
 * picked; checking picks them all, unchecking none (ActionDispatcher2 kind 3, the first commit's toggle).
 */
class AllAppsContent(
    @JvmField val selectedCount: Int,
    @JvmField val keys: List<*>,
    @JvmField val tab: MutableState<*>,
    @JvmField val packSelection: MutableState<*>,
    @JvmField val listSelection: MutableState<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(index: Any?, shapes: Any?, composer: Any?, changed: Any?): Any? {
        checkRow(
            keys.isNotEmpty() && selectedCount >= keys.size,
            // ActionDispatcher2 kind 3: checked picks all the keys, unchecked none.
            ActionDispatcher2(ArrayList(keys), tab, packSelection, listSelection, 3.toByte()) as (Boolean) -> Unit,
            shapes as ListItemShapes, null, null, slot(SettingsLabelContent(4.toByte()) as (Composer, Int) -> Any?)!!, composer as Composer,
        )
        return Unit
    }
}

/** The icon pack's apps: each with the pack's icon for it (ComposeItemContent's pack image). */
class PackAppsContent(
    @JvmField val apps: List<*>,
    @JvmField val selectedKeys: Set<*>,
    @JvmField val tab: MutableState<*>,
    @JvmField val packSelection: MutableState<*>,
    @JvmField val listSelection: MutableState<*>,
    @JvmField val selected: List<*>?,
    @JvmField val packSet: PackSet,
    @JvmField val meta: ModuleMeta?,
    @JvmField val iconSize: Int,
    @JvmField val colorMode: PackColorMode,
    @JvmField val showIcons: Boolean,
    @JvmField val context: Context,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(index: Any?, shapes: Any?, composer: Any?, changed: Any?): Any? {
        val app = apps[index as Int] as Gallery
        val packName = packSet.packageName
        // The pack's icon for the app as the first commit draws it (ComposeItemContent's pack image: the
        // pack's drawable, or in mono mode its themed icon made mono, at iconSize).
        val icon: @Composable () -> Unit = {
            (ComposeItemContent(packSet, meta, app.label, iconSize, colorMode, showIcons, context, app) as (Composer, Int) -> Any?)
                .invoke(currentComposer, 0)
        }
        appRow(app, selectedKeys, icon, shapes as ListItemShapes, composer as Composer) { picked ->
            pick(tab, packSelection, listSelection, selected, app.key(), picked)
        }
        return Unit
    }
}

/** The apps the pack has no drawable for, which its [mask] draws from their own icons (AppInfoLoader). */
class MaskedAppsContent(
    @JvmField val apps: List<*>,
    @JvmField val selectedKeys: Set<*>,
    @JvmField val tab: MutableState<*>,
    @JvmField val packSelection: MutableState<*>,
    @JvmField val listSelection: MutableState<*>,
    @JvmField val selected: List<*>?,
    @JvmField val packSet: PackSet,
    @JvmField val meta: ModuleMeta?,
    @JvmField val iconSize: Int,
    @JvmField val context: Context,
    @JvmField val mask: Fallback,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(index: Any?, shapes: Any?, composer: Any?, changed: Any?): Any? {
        val app = apps[index as Int] as Gallery
        // The app's own icon under the pack's mask (AppInfoLoader: IconPackGenerator.composeIconBitmap).
        val icon = loadedIcon("masked:" + packSet.packageName + ":" + app.key() + ":" + iconSize, AppInfoLoader(context, packSet, mask, app, iconSize) as () -> Any?)
        appRow(app, selectedKeys, icon, shapes as ListItemShapes, composer as Composer) { picked ->
            pick(tab, packSelection, listSelection, selected, app.key(), picked)
        }
        return Unit
    }
}

/** The current icons' apps of one group (custom or other): each with its icon under the list's rules. */
class ListGroupContent(
    @JvmField val entries: List<*>,
    @JvmField val selectedKeys: Set<*>,
    @JvmField val tab: MutableState<*>,
    @JvmField val packSelection: MutableState<*>,
    @JvmField val listSelection: MutableState<*>,
    @JvmField val selected: List<*>?,
    @JvmField val colorMode: PackColorMode,
    @JvmField val listSet: ListSet,
    @JvmField val context: Context,
    @JvmField val iconSize: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(index: Any?, shapes: Any?, composer: Any?, changed: Any?): Any? {
        val app = (entries[index as Int] as ListEntry).value
        // The list's generation keys the icon: rules resolved anew draw it again.
        val icon = loadedIcon("rules:" + listSet.generation + ":" + app.key() + ":" + iconSize) {
            Thumbnailer.render(context, app, listSet.rules, iconSize, Thumbnailer.densityOf(context)).bitmap
        }
        appRow(app, selectedKeys, icon, shapes as ListItemShapes, composer as Composer) { picked ->
            pick(tab, packSelection, listSelection, selected, app.key(), picked)
        }
        return Unit
    }
}
