// CacheLayers: a drawWithCache block's graphics layer for the Java files, which cannot call
// CacheDrawScope.record (a mangled JVM name, an IntSize default) nor pass a BlendMode: the content
// recorded into the layer, and the layer tinted in one colour.
@file:JvmName("CacheLayers")

package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.layer.GraphicsLayer

/** Records the node's content into [layer], at the cache scope's size. */
fun recordContent(scope: CacheDrawScope, layer: GraphicsLayer) {
    with(scope) { layer.record { drawContent() } }
}

/** Draws [layer] in the packed colour [color] only (its content's shape: BlendMode.SrcIn). */
fun tint(layer: GraphicsLayer, color: Long) {
    layer.colorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
}
