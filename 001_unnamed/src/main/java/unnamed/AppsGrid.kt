// AppsGrid: the apps screen's body as ThemeListItem shows it (AppsViewContent): the apps as a grid
// ("apps_grid": `grid`, one `cell` an app: its icon above its name) and the wait while they load
// (`loading`), for the Java files (the slots are plain functions of the composer).
@file:JvmName("AppsGrid")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.Unit

/** [count] apps in cells of at least 88 dp, inside [contentPadding]; [cell] draws the app at an index. */
fun grid(count: Int, contentPadding: PaddingValues, cell: (Int, Composer, Int) -> Any?, composer: Composer, changed: Int) = runRow(composer) {
    LazyVerticalGrid(columns = GridCells.Adaptive(88.dp), contentPadding = contentPadding) {
        items(count) { index -> cell(index, currentComposer, 0) }
    }
}

/** An app's cell: its icon ([load], cached under [key], 56 dp) above its [label]; a tap runs [onClick]. */
fun cell(label: String, key: String, load: () -> Bitmap?, onClick: () -> Any?, composer: Composer, changed: Int) = runRow(composer) {
    Column(Modifier.clickable { onClick() }.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        ContactComposables.LoadBitmapImage(key, 56f, null, null, load)
        Text(label, maxLines = 2, textAlign = TextAlign.Center, style = MaterialTheme.typography.labelMedium)
    }
}

/** The wait while the apps load: a loading indicator in the middle, read out as [description]. */
fun loading(description: String, composer: Composer, changed: Int) = runRow(composer) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        loadingIndicator(Modifier.semantics { contentDescription = description })
    }
}
