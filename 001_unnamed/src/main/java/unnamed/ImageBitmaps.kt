// ImageBitmaps: foundation's Image for an ImageBitmap, for the Java files, which cannot call it
// (one overload is hidden from Java, the other has a mangled JVM name).
@file:JvmName("ImageBitmaps")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

/** Shows [bitmap] filling [modifier]'s bounds, cropped to them (as an avatar in a round clip is). */
@Composable
fun croppedImage(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier?) {
    Image(bitmap, contentDescription, modifier ?: Modifier, contentScale = ContentScale.Crop)
}

/** Shows [bitmap] scaled to fit [modifier]'s bounds (foundation's Image with its defaults): a theme's preview. */
@Composable
fun fittedImage(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier?) {
    Image(bitmap, contentDescription, modifier ?: Modifier)
}
