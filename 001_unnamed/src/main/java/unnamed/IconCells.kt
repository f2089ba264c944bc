// IconCells: a cell of an icon grid row (IconPackRowContent, written from its caller): the app's
// icon as the module themes it under the row's snapshot (ThemeSource's rules; drawn again when
// its generation changes), its name under it while labels show; a tap hands the app on, except
// while the grid is loading.
@file:JvmName("IconCells")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The cell of [app] on [modifier] (the row's shared weight), in the form its Java caller gives. */
fun iconCell(
    app: Gallery,
    snapshot: ThemeSource,
    loading: Boolean,
    showLabels: Boolean,
    modifier: Modifier,
    onClick: () -> Any?,
    composer: Composer,
    changed: Int,
) = runRow(composer) {
    val context = LocalContext.current
    val size = (48 * context.resources.displayMetrics.density).toInt()
    Column(
        modifier.clickable(enabled = !loading) { onClick() }.padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ContactComposables.LoadBitmapImage("cell:" + snapshot.generation + ":" + app.key(), 48.0f, null, app.label) {
            runCatching { Thumbnailer.render(context, app, snapshot.rules, size, Thumbnailer.densityOf(context)).bitmap }.getOrNull()
        }
        if (showLabels) {
            Text(
                app.label,
                Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
