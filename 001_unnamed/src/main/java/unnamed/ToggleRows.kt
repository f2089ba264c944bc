// ToggleRows: a segmented section's switch row for the Java files (HomeTintScreens.ToggleRow, a
// library's auto-update toggle, calls it in this slot order): a tap anywhere on the row hands on
// the new state; the app's switch (ContactComposables.LabeledSwitch) shows it at the end.
@file:JvmName("ToggleRows")

package unnamed

import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * [checked], its change, the row's shapes, the modifier (null: none), the leading slot, the
 * headline, a flag and three slots the caller leaves false and null, the composer, a change word.
 */
fun switchRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> kotlin.Unit,
    shapes: ListItemShapes,
    modifier: Modifier?,
    leading: ((Composer, Int) -> Any?)?,
    content: (Composer, Int) -> Any?,
    unusedFlag: Boolean,
    unused1: Any?,
    unused2: Any?,
    unused3: Any?,
    composer: Composer,
    changed: Int,
) = runRow(composer) {
    SegmentedListItem(
        checked = checked,
        onCheckedChange = onCheckedChange,
        shapes = shapes,
        modifier = modifier ?: Modifier,
        leadingContent = slot(leading),
        trailingContent = { ContactComposables.LabeledSwitch(checked, null, null) },
        content = slot(content)!!,
    )
}
