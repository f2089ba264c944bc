// StatsRows: a library's statistics row (ScreenContentLambda2 kind 5, the author's statistics
// screen): the library's name, its figures (each a count and the string resource that names it:
// downloads, likes, up and down votes), the badges in the trailing slot, and a tap that opens the
// library; as the Java file calls it (the section's shapes, the composer, a change word and a
// default mask).
@file:JvmName("StatsRows")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.NumberFormat
import kotlin.Unit

/** The row of [title] with its [stats] (count, label resource) below it. */
@OptIn(ExperimentalLayoutApi::class)
fun statsRow(
    title: String,
    stats: List<Pair<Long, Int>>,
    shapes: ListItemShapes,
    trailing: ((Composer, Int) -> Any?)?,
    onClick: () -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runRow(composer) {
    SegmentedListItem(
        onClick = { onClick() },
        shapes = shapes,
        trailingContent = slot(trailing),
        supportingContent = {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                val format = NumberFormat.getIntegerInstance()
                for ((count, label) in stats) {
                    Text(format.format(count) + " " + stringResource(label))
                }
            }
        },
        content = { Text(title) },
    )
}
