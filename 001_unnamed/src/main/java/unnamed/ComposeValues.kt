// ComposeValues: the calls of Compose's value class Size that the Java files make and cannot
// write, since Java reaches its setters only under mangled names (ComposeValues.setSize; a
// Color is boxed by ColorValue.box); and Compose's
// text-field key mappings, which take its KeyEvent value class (ComposeValues.mapKey), and its
// Offset arithmetic (offsetMinus, offsetPlus, offsetTimes, offsetDistance).
@file:JvmName("ComposeValues")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Sets the draw context's size to the packed [size]. */
fun setSize(context: DrawContext, size: Long) {
    context.size = Size(size)
}

/**
 * The command (a KeyCommand) that Compose's text-field key mapping gives the key event, or null:
 * its default mapping when [common], else its Android mapping, which falls back on the default one.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun mapKey(common: Boolean, event: android.view.KeyEvent): Any? {
    val mapping =
        if (common) androidx.compose.foundation.text.defaultKeyMapping
        else androidx.compose.foundation.text.platformDefaultKeyMapping
    return mapping.map(androidx.compose.ui.input.key.KeyEvent(event))
}

/** Compose's Offset operations on packed offsets, for the Java files: a - b. */
fun offsetMinus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue

/** a + b. */
fun offsetPlus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

/** The offset scaled by [factor]. */
fun offsetTimes(factor: Float, offset: Long): Long = (Offset(offset) * factor).packedValue

/** The offset's distance from the origin. */
fun offsetDistance(offset: Long): Float = Offset(offset).getDistance()

// Compose UI's hit-test source for semantics nodes (NodeCoordinator.SemanticsSource), which
// Compose keeps internal and whose members take value classes under mangled names.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
private val semanticsSource: androidx.compose.ui.node.NodeCoordinator.HitTestSource
    get() = androidx.compose.ui.node.NodeCoordinator.SemanticsSource

/** Whether the semantics hit test goes on into the layout node's children. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
fun semanticsShouldHitTestChildren(node: androidx.compose.ui.node.LayoutNode): Boolean =
    semanticsSource.shouldHitTestChildren(node)

/** Hit-tests the layout node's semantics at the packed [position]. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
fun semanticsChildHitTest(
    node: androidx.compose.ui.node.LayoutNode,
    position: Long,
    result: androidx.compose.ui.node.HitTestResult,
    pointerType: Int,
    isInLayer: Boolean,
) {
    semanticsSource.childHitTest(node, Offset(position), result, pointerTypeOf(pointerType), isInLayer)
}

/** Compose's PointerType of the given value (Unknown 0, Touch 1, Mouse 2, Stylus 3, Eraser 4). */
private fun pointerTypeOf(value: Int): androidx.compose.ui.input.pointer.PointerType {
    val type = androidx.compose.ui.input.pointer.PointerType
    return when (value) {
        1 -> type.Touch
        2 -> type.Mouse
        3 -> type.Stylus
        4 -> type.Eraser
        else -> type.Unknown
    }
}

/** Whether the semantics hit test counts the modifier node. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun semanticsShouldHitTest(node: androidx.compose.ui.Modifier.Node): Boolean = semanticsSource.shouldHitTest(node)
