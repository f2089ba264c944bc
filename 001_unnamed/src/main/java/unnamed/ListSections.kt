// ListSections: a segmented list section's selectable and toggleable rows, which ContactLambda
// kinds 1 and 2 restart: material3's SegmentedListItem picked (onClick) or toggled (onCheckedChange)
// as a whole, in the section's shapes, colours, elevation and padding; content is the row's
// headline, supporting the line under it (null: none).
@file:JvmName("ListSections")
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemElevation
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A row picked as a whole: [selected] shows it chosen, a tap runs [onClick]. */
@Composable
fun render(
    selected: Boolean,
    onClick: () -> Any?,
    content: (Composer, Int) -> Any?,
    shapes: ListItemShapes,
    modifier: Modifier,
    supporting: ((Composer, Int) -> Any?)?,
    enabled: Boolean,
    colors: ListItemColors,
    elevation: ListItemElevation,
    contentPadding: PaddingValues,
) {
    SegmentedListItem(
        selected = selected,
        onClick = { onClick() },
        shapes = shapes,
        modifier = modifier,
        enabled = enabled,
        supportingContent = slot(supporting),
        colors = colors,
        elevation = elevation,
        contentPadding = contentPadding,
        content = slot(content)!!,
    )
}

/** A row toggled as a whole: [checked] its state, a tap hands the other state to [onCheckedChange]. */
@Composable
fun renderResolved(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Any?,
    shapes: ListItemShapes,
    modifier: Modifier,
    content: (Composer, Int) -> Any?,
    supporting: ((Composer, Int) -> Any?)?,
    enabled: Boolean,
    colors: ListItemColors,
    elevation: ListItemElevation,
    contentPadding: PaddingValues,
) {
    SegmentedListItem(
        checked = checked,
        onCheckedChange = { onCheckedChange(it) },
        shapes = shapes,
        modifier = modifier,
        enabled = enabled,
        supportingContent = slot(supporting),
        colors = colors,
        elevation = elevation,
        contentPadding = contentPadding,
        content = slot(content)!!,
    )
}
