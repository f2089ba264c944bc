// Scaffold: the list rows the Java files call under this name, with their slots in the order the
// lists below give, the composer, a change word and a default mask; run as ListRows runs its rows
// (composable slots from the callers' plain ones; of the mask only the bit of `enabled` is read,
// a row left at its default being enabled). `scaffold` is a plain row of a card or list (no
// click of its own; on a section's shapes, its segmented form), `clickableItem` a clickable one (on a section's shapes, its segmented form), `settingsRow` a segmented row that shows whether it is selected and may be
// long-pressed, `toggleItem` a segmented row that checks and unchecks.
@file:JvmName("Scaffold")

package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.Unit

/**
 * A plain row: its modifier and one more (either null: none), enabled (mask bit 4), the leading,
 * trailing and supporting slots, the vertical alignment, the colours, two slots left null, the
 * headline.
 */
fun scaffold(
    modifier: Modifier?,
    extra: Modifier?,
    enabled: Boolean,
    leading: ((Composer, Int) -> Any?)?,
    trailing: ((Composer, Int) -> Any?)?,
    supporting: ((Composer, Int) -> Any?)?,
    verticalAlignment: Alignment.Vertical,
    colors: ListItemColors,
    unusedElevation: Any?,
    unusedPadding: Any?,
    content: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runRow(composer) {
    ListItem(
        modifier = (modifier ?: Modifier).then(extra ?: Modifier),
        enabled = enabled || (defaults and 4) != 0,
        leadingContent = slot(leading),
        trailingContent = slot(trailing),
        supportingContent = slot(supporting),
        verticalAlignment = verticalAlignment,
        colors = colors,
        content = slot(content)!!,
    )
}

/**
 * The same plain row in a segmented section, on the section's [shapes] in place of the first
 * modifier (HomeScreens' status banner): ListRows' `ScaffoldBody`.
 */
fun scaffold(
    shapes: ListItemShapes,
    modifier: Modifier?,
    enabled: Boolean,
    leading: ((Composer, Int) -> Any?)?,
    trailing: ((Composer, Int) -> Any?)?,
    supporting: ((Composer, Int) -> Any?)?,
    verticalAlignment: Alignment.Vertical,
    colors: ListItemColors,
    unusedElevation: Any?,
    unusedPadding: Any?,
    content: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ScaffoldBody(shapes, modifier, enabled, leading, trailing, supporting, verticalAlignment, colors, unusedElevation,
    unusedPadding, content, composer, changed, defaults)

/**
 * A clickable row: onClick, its modifier and one more (either null: none), enabled (mask bit 8),
 * the leading, trailing and supporting slots, the vertical alignment, the colours, two slots left
 * null, the headline.
 */
fun clickableItem(
    onClick: () -> Any?,
    modifier: Modifier?,
    extra: Modifier?,
    enabled: Boolean,
    leading: ((Composer, Int) -> Any?)?,
    trailing: ((Composer, Int) -> Any?)?,
    supporting: ((Composer, Int) -> Any?)?,
    verticalAlignment: Alignment.Vertical,
    colors: ListItemColors,
    unusedElevation: Any?,
    unusedPadding: Any?,
    content: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runRow(composer) {
    ListItem(
        onClick = { onClick() },
        modifier = (modifier ?: Modifier).then(extra ?: Modifier),
        enabled = enabled || (defaults and 8) != 0,
        leadingContent = slot(leading),
        trailingContent = slot(trailing),
        supportingContent = slot(supporting),
        verticalAlignment = verticalAlignment,
        colors = colors,
        content = slot(content)!!,
    )
}

/**
 * The same clickable row in a segmented section, on the section's [shapes] in place of the first
 * modifier: ListRows' `ScaffoldSheet`.
 */
fun clickableItem(
    onClick: () -> Any?,
    shapes: ListItemShapes,
    modifier: Modifier?,
    enabled: Boolean,
    leading: ((Composer, Int) -> Any?)?,
    trailing: ((Composer, Int) -> Any?)?,
    supporting: ((Composer, Int) -> Any?)?,
    verticalAlignment: Alignment.Vertical,
    colors: ListItemColors,
    unusedElevation: Any?,
    unusedPadding: Any?,
    content: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ScaffoldSheet(onClick, shapes, modifier, enabled, leading, trailing, supporting, verticalAlignment, colors,
    unusedElevation, unusedPadding, content, composer, changed, defaults)

/**
 * A segmented row that shows whether it is [selected]: onClick, shapes, modifier (null: none),
 * enabled (mask bit 16), the leading and supporting slots, the vertical alignment, what a long
 * press does (null: nothing), the colours, two slots left null, the headline.
 */
fun settingsRow(
    selected: Boolean,
    onClick: () -> Any?,
    shapes: ListItemShapes,
    modifier: Modifier?,
    enabled: Boolean,
    leading: ((Composer, Int) -> Any?)?,
    supporting: ((Composer, Int) -> Any?)?,
    verticalAlignment: Alignment.Vertical,
    onLongClick: (() -> Any?)?,
    colors: ListItemColors,
    unusedElevation: Any?,
    unusedPadding: Any?,
    content: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runRow(composer) {
    SegmentedListItem(
        selected = selected,
        onClick = { onClick() },
        shapes = shapes,
        modifier = modifier ?: Modifier,
        enabled = enabled || (defaults and 16) != 0,
        leadingContent = slot(leading),
        supportingContent = slot(supporting),
        verticalAlignment = verticalAlignment,
        onLongClick = onLongClick?.let { press -> { press() } },
        colors = colors,
        content = slot(content)!!,
    )
}

/**
 * A segmented row that is [checked] or not and hands a change on: shapes, modifier (null: none),
 * enabled (mask bit 16), the leading, trailing and supporting slots, the vertical alignment, the
 * colours, two slots left null, the headline.
 */
fun toggleItem(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Any?,
    shapes: ListItemShapes,
    modifier: Modifier?,
    enabled: Boolean,
    leading: ((Composer, Int) -> Any?)?,
    trailing: ((Composer, Int) -> Any?)?,
    supporting: ((Composer, Int) -> Any?)?,
    verticalAlignment: Alignment.Vertical,
    colors: ListItemColors,
    unusedElevation: Any?,
    unusedPadding: Any?,
    content: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runRow(composer) {
    SegmentedListItem(
        checked = checked,
        onCheckedChange = { value -> onCheckedChange(value) },
        shapes = shapes,
        modifier = modifier ?: Modifier,
        enabled = enabled || (defaults and 16) != 0,
        leadingContent = slot(leading),
        trailingContent = slot(trailing),
        supportingContent = slot(supporting),
        verticalAlignment = verticalAlignment,
        colors = colors,
        content = slot(content)!!,
    )
}
