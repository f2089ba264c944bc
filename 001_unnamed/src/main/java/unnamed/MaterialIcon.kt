// MaterialIcon: material3's Icon (its painter form) for the Java files, which call it as
// (painter, contentDescription, modifier, tint) and cannot reach Icon under its mangled JVM name.
// Compose's compiler gives this function the JVM shape the callers use: the four slots, the
// composer, the change word and the default mask (bit i set = slot i left at its default).
@file:JvmName("MaterialIcon")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Shows [painter] with material3's Icon, tinted [tint] (a packed Color; the content colour when left out). */
@Composable
fun icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier? = null,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
