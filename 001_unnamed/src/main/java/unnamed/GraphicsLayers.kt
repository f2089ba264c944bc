// GraphicsLayers: the graphics-layer scope's colour and transform-origin setters for the Java
// files, which hold those values packed in a long and cannot reach the setters under their
// mangled JVM names.
@file:JvmName("GraphicsLayers")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/** scope.ambientShadowColor = the packed colour. */
fun setAmbientShadowColor(scope: GraphicsLayerScope, color: Long) {
    scope.ambientShadowColor = Color(color.toULong())
}

/** scope.spotShadowColor = the packed colour. */
fun setSpotShadowColor(scope: GraphicsLayerScope, color: Long) {
    scope.spotShadowColor = Color(color.toULong())
}

/**
 * scope.transformOrigin = the packed origin: the x fraction's float bits in the high half, the
 * y fraction's in the low half (as TransformOrigin packs them).
 */
fun setTransformOrigin(scope: GraphicsLayerScope, origin: Long) {
    scope.transformOrigin = TransformOrigin(
        Float.fromBits((origin ushr 32).toInt()),
        Float.fromBits((origin and 0xFFFFFFFFL).toInt()),
    )
}

/** scope.compositingStrategy = the strategy by its value (0 Auto, 1 Offscreen, 2 ModulateAlpha). */
fun setCompositingStrategy(scope: GraphicsLayerScope, strategy: Int) {
    scope.compositingStrategy = when (strategy) {
        1 -> androidx.compose.ui.graphics.CompositingStrategy.Offscreen
        2 -> androidx.compose.ui.graphics.CompositingStrategy.ModulateAlpha
        else -> androidx.compose.ui.graphics.CompositingStrategy.Auto
    }
}

/** The packed transform origin of an enter or exit transition's scale. */
fun scaleOrigin(config: androidx.compose.animation.ScaleConfig): Long = unboxOrigin(config.transformOrigin)

/** The packed origin boxed as a TransformOrigin. */
fun boxOrigin(origin: Long): Any = TransformOrigin(
    Float.fromBits((origin ushr 32).toInt()),
    Float.fromBits((origin and 0xFFFFFFFFL).toInt()),
)

/** A boxed TransformOrigin's packed value. */
fun unboxOrigin(origin: Any): Long = (origin as TransformOrigin).let {
    (it.pivotFractionX.toRawBits().toLong() shl 32) or (it.pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)
}
