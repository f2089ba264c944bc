// ContextMenus: the scope a context menu's column builds its items in (ComposableSwitchLambda kind
// 6, foundation's context menu column builder), made with the library's default item look, for
// Java, which cannot reach that default under its mangled name.
@file:JvmName("ContextMenus")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.contextmenu.ContextMenuItem
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.text.selection.addPlatformTextContextMenuItems

/** A new, empty menu scope whose items are foundation's context menu items. */
fun menuScope(): Any = ContextMenuScope { modifier, label, enabled, colors, leadingIcon, onClick ->
    ContextMenuItem(label, enabled, colors, modifier, leadingIcon, onClick)
}

/**
 * Adds to [scope] the platform's items for [text] and its [selection] (a boxed TextRange, or null):
 * the text processing and classification [behaviors] offer, then [items] (LambdaDispatch kind 28,
 * a selection container's text context menu).
 */
fun addPlatformItems(
    scope: androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope,
    context: android.content.Context,
    editable: Boolean,
    text: CharSequence?,
    selection: Any?,
    behaviors: Any?,
    items: Function1<androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope, kotlin.Unit>,
) = scope.addPlatformTextContextMenuItems(
    context,
    editable,
    text,
    selection as androidx.compose.ui.text.TextRange?,
    behaviors as androidx.compose.foundation.text.selection.PlatformSelectionBehaviors?,
    items,
)
