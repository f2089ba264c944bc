// IconSections: a library's icon sections (LibraryDetailsScreen's, the `ComposeHelpers.addHeaderSections`
// it calls): under the section's title (its monochrome or colour icons) the entries' icons, in rows
// of `span`, each read from the library's archive on the IO dispatcher at its shown size (48 dp at
// `density` pixels a dp); monochrome icons (and colour ones shown as the monochrome section's, when
// the library shares them) take the text colour, colour ones their own. An icon that is no picture
// shows its name. No entries, no section.
@file:JvmName("IconSections")

package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Adds the section of [entries] (icons of [library]) under [title] to [scope]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun addHeaderSections(
    scope: LazyListScope,
    span: Int,
    resources: Resources,
    library: IconSet,
    density: Float,
    title: Int,
    entries: java.util.ArrayList<*>,
    color: Boolean,
    shared: Boolean,
) {
    val icons = entries as List<PathEntry>
    if (icons.isEmpty()) {
        return
    }
    val sizePx = (48 * density).toInt().coerceAtLeast(1)
    val tinted = !color || shared
    val key = "icons:$title"
    scope.item("$key:title", "header") {
        Text(stringResource(title), Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
    }
    val rows = icons.chunked(span.coerceAtLeast(1))
    scope.items(rows.size, { "$key:$it" }, { "icons" }) { index ->
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            for (entry in rows[index]) {
                libraryIcon(library, entry, sizePx, tinted)
            }
        }
    }
}

/** One icon of the library, read on the IO dispatcher; its name while it reads or when it is no picture. */
@Composable
private fun libraryIcon(library: IconSet, entry: PathEntry, sizePx: Int, tinted: Boolean) {
    val bitmap by produceState<Bitmap?>(null, library.file, entry.path, sizePx) {
        value = withContext(Dispatchers.IO) { runCatching { readIcon(ZipEntryPath(library.file, entry.path), sizePx) }.getOrNull() }
    }
    Box(Modifier.size(48.dp), Alignment.Center) {
        val picture = bitmap
        if (picture != null) {
            Image(picture.asImageBitmap(), entry.name, Modifier.size(48.dp), colorFilter = if (tinted) ColorFilter.tint(LocalContentColor.current) else null)
        } else {
            Text(entry.name, style = MaterialTheme.typography.labelSmall, maxLines = 2)
        }
    }
}
