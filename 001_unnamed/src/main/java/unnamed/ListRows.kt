// ListRows: material3's segmented list rows for the Java files, which call them with the row's
// slots in the order the lists below give, the composer, a change word and a default mask. The
// slots are plain functions of the composer (what Java's ComposableLambda is). The functions run
// the row as a composable lambda of their own, so the callers' change bits (made for another
// layout of the arguments) never let it skip; of the default mask they honour the bit of
// `enabled` (a row left at its default is enabled), the only argument the callers pass a value
// for and leave at its default. `ScaffoldBody` is the segmented row without a click of its own.
// Also a row's colours from two packed colours (`rowColors`) and a
// card's text button (`textButton`).
@file:JvmName("ListRows")

package unnamed

import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.Unit

/** A slot the Java files hand in, as a composable slot (null stays null). */
internal fun slot(content: ((Composer, Int) -> Any?)?): (@Composable () -> Unit)? =
    content?.let { run -> { run(currentComposer, 0) } }

/** Runs [body] as a composable lambda in [composer] (with no change bits: it compares its inputs). */
@Suppress("UNCHECKED_CAST")
internal fun runRow(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * A clickable row of a segmented section: onClick, its shapes, modifier (null: none), enabled
 * (mask bit 8: left at its default, enabled), the leading, trailing and supporting slots, the
 * vertical alignment (null: material3's default), the colours, two slots the callers leave null
 * (material3's elevation and padding are used), the headline.
 */
fun ScaffoldSheet(
    onClick: () -> Any?,
    shapes: ListItemShapes,
    modifier: Modifier?,
    enabled: Boolean,
    leading: ((Composer, Int) -> Any?)?,
    trailing: ((Composer, Int) -> Any?)?,
    supporting: ((Composer, Int) -> Any?)?,
    verticalAlignment: Alignment.Vertical?,
    colors: ListItemColors,
    unusedElevation: Any?,
    unusedPadding: Any?,
    content: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runRow(composer) {
    SegmentedListItem(
        onClick = { onClick() },
        shapes = shapes,
        modifier = modifier ?: Modifier,
        enabled = enabled || (defaults and 8) != 0,
        leadingContent = slot(leading),
        trailingContent = slot(trailing),
        supportingContent = slot(supporting),
        verticalAlignment = verticalAlignment ?: ListItemDefaults.verticalAlignment(),
        colors = colors,
        content = slot(content)!!,
    )
}

/**
 * A row's colours on a container of [containerColor] with its headline, icons and texts in
 * [contentColor] (both packed colours): the home screen's status and banner cards.
 */
@Composable
fun rowColors(containerColor: Long, contentColor: Long): ListItemColors {
    val content = Color(contentColor.toULong())
    return ListItemDefaults.colors(
        containerColor = Color(containerColor.toULong()),
        headlineColor = content,
        leadingIconColor = content,
        overlineColor = content,
        supportingColor = content,
        trailingIconColor = content,
    )
}

/**
 * A segmented row without a click of its own: its shapes, modifier (null: none), enabled (mask
 * bit 4), the leading, trailing and supporting slots, the vertical alignment, the colours, two
 * slots left null, the headline.
 */
fun ScaffoldBody(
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
        shapes = shapes,
        modifier = modifier ?: Modifier,
        enabled = enabled || (defaults and 4) != 0,
        leadingContent = slot(leading),
        trailingContent = slot(trailing),
        supportingContent = slot(supporting),
        verticalAlignment = verticalAlignment,
        colors = colors,
        content = slot(content)!!,
    )
}

/** A text button with [label] (a card's action, HomeScreens' guide cards through CallbackLambda). */
@Composable
fun textButton(label: String, onClick: () -> Any?) {
    TextButton(onClick = { onClick() }) { Text(label) }
}
