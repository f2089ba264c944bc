// PickerGrids: the icon picker's grid (IconPickerContent2 kind 1), for Java: its columns (as many
// as fit, each at least a tile's width: the 56dp image with its label's padding) and the lazy
// vertical grid its content (ActionDispatcher2 kind 9: the tabs' chips spanning the line, then
// the sections of tiles) is added to.
@file:JvmName("PickerGrids")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** As many columns as fit, each at least 88dp wide. */
fun columns(): GridCells = GridCells.Adaptive(88.dp)

/** The grid of [columns] in [state], inside [padding], holding what [content] adds. */
@Composable
fun grid(columns: GridCells, modifier: Modifier, state: LazyGridState, padding: PaddingValues, content: LazyGridScope.() -> kotlin.Unit) {
    LazyVerticalGrid(columns = columns, modifier = modifier, state = state, contentPadding = padding, content = content)
}
