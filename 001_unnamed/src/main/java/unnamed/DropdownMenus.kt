// DropdownMenus: material3's expressive dropdown-menu pieces for the Java files, which cannot call
// them under their mangled JVM names: a group of entries with the default group shapes, and an
// entry with its text, its leading icon and the shape of its place in the group
// (MenuDefaults.itemShape). Compose's compiler gives each the JVM shape its callers use: the slots,
// the composer and the change word.
@file:JvmName("DropdownMenus")
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuGroup
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import kotlin.Unit

/** A group of menu entries, shaped as the menu's default group. */
@Composable
fun group(content: @Composable ColumnScope.() -> Unit) {
    DropdownMenuGroup(shapes = MenuDefaults.groupShapes(), content = content)
}

/** One menu entry: [onClick] runs when it is chosen; [shape] is its place's shape in the group. */
@Composable
fun item(onClick: () -> Unit, text: @Composable () -> Unit, shape: Shape, leadingIcon: @Composable () -> Unit) {
    DropdownMenuItem(onClick = onClick, text = text, shape = shape, leadingIcon = leadingIcon)
}
