// ContextMenuIcons: the leading icons of the text context menu's entries (MenuIcon), for the Java
// files, which call them with the composer: a drawable resource tinted with the menu's icon
// colour, or a drawable (a text classification's app icon) as it is.
@file:JvmName("ContextMenuIcons")

package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

/** The drawable resource [id], 24dp, tinted with the packed colour [tint]. */
@Composable
fun resourceIcon(id: Int, tint: Long) {
    Image(painterResource(id), null, Modifier.size(24.dp), colorFilter = ColorFilter.tint(Color(tint.toULong())))
}

/** The drawable, 24dp, in its own colours. */
@Composable
fun drawableIcon(drawable: Drawable) {
    val painter = remember(drawable) { BitmapPainter(drawable.toBitmap().asImageBitmap()) }
    Image(painter, null, Modifier.size(24.dp))
}
