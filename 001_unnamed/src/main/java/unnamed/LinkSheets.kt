// LinkSheets: the sheet of support links SupportComposables.linkViewer opens (ListContent kind 6):
// its title, then one row a link, segmented, each row given by its caller with its index and its
// shapes in the list.
@file:JvmName("LinkSheets")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit

/** The sheet's content: [title], then [count] rows (each [row] with its index and shapes). */
@Composable
fun linkSheet(title: String, count: Int, row: @Composable (Int, ListItemShapes) -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        Arrangement.spacedBy(ListItemDefaults.SegmentedGap),
    ) {
        Text(title, Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.titleLarge)
        for (index in 0 until count) {
            row(index, ListItemDefaults.segmentedShapes(index, count))
        }
    }
}
