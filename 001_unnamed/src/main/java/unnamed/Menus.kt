// Menus: material3's DropdownMenu in the shrunk six-slot form the Java files call (expanded, the
// dismiss callback, modifier, offset, popup properties, content), for Java, which cannot call it
// under its mangled JVM name. A null slot keeps DropdownMenu's own default.
@file:JvmName("Menus")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/** A dropdown menu shown while [expanded]; [onDismiss] runs on a tap outside or back. */
@Composable
@JvmName("dropdownMenu")
fun dropdownMenu(
    expanded: Boolean,
    onDismiss: () -> kotlin.Unit,
    modifier: Modifier?,
    offset: DpOffset?,
    properties: PopupProperties?,
    content: @Composable ColumnScope.() -> kotlin.Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = modifier ?: Modifier,
        offset = offset ?: DpOffset(0.dp, 0.dp),
        properties = properties ?: PopupProperties(focusable = true),
        content = content,
    )
}

/** The same menu under the name the pack actions' menu calls it. */
@Composable
@JvmName("dropdown")
fun dropdown(
    expanded: Boolean,
    onDismiss: () -> kotlin.Unit,
    modifier: Modifier?,
    offset: DpOffset?,
    properties: PopupProperties?,
    content: @Composable ColumnScope.() -> kotlin.Unit,
) = dropdownMenu(expanded, onDismiss, modifier, offset, properties, content)
