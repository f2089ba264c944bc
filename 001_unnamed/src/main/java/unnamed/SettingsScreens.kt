// SettingsScreens: the settings screen's parts written in Kotlin for its Java files.
// `restoreHeader` is the row shown above the sections while a backup is being restored
// (SettingsScreen's "restoring" item, through RestoreHeader): the import row's title over a bar
// of the restore's progress (a fraction from 0 to 1; a negative one, before the size is known,
// shows a bar that runs without end).
@file:JvmName("SettingsScreens")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import moe.dratenix.hometint.R

/** The restore's row: its title and a bar of [progress]. */
@Composable
fun restoreHeader(progress: Float, shapes: ListItemShapes) {
    SegmentedListItem(
        shapes = shapes,
        supportingContent = {
            if (progress < 0f) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            } else {
                LinearProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
            }
        },
    ) {
        Text(stringResource(R.string.import_backup))
    }
}
