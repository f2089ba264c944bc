// TextMenus: a text field's platform items in its text context menu (IconPreviewLambda kind 2,
// foundation's BasicTextField menu step), and the path steps of a text range's outline
// (GradientMosaicFunction kind 1), for the Java files, which cannot call the menu builder, the
// field's selection and the path's move under their mangled JVM names.
@file:JvmName("TextMenus")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors
import androidx.compose.foundation.text.selection.addPlatformTextContextMenuItems
import androidx.compose.ui.text.TextRange

/** The field text's (a TextFieldCharSequence, internal to foundation) selection, packed: the start in the high half, the end in the low. */
fun selection(text: Any): Long = (text as TextFieldCharSequence).let {
    (it.selection.start.toLong() shl 32) or (it.selection.end.toLong() and 0xFFFFFFFFL)
}

/** Adds the platform's items (text actions of other apps) for [text] and its packed [selection]. */
fun addPlatformItems(
    scope: TextContextMenuBuilderScope,
    context: Context,
    enabled: Boolean,
    text: CharSequence,
    selection: Long,
    behaviors: Any?,
    onClick: (TextContextMenuBuilderScope) -> kotlin.Unit,
) {
    scope.addPlatformTextContextMenuItems(
        context, enabled, text, TextRange((selection ushr 32).toInt(), selection.toInt()), behaviors as PlatformSelectionBehaviors?, onClick,
    )
}

/** Moves [path] by the packed [offset] (x in the high half, y in the low, as float bits). */
fun translate(path: androidx.compose.ui.graphics.Path, offset: Long) {
    path.translate(androidx.compose.ui.geometry.Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())))
}
