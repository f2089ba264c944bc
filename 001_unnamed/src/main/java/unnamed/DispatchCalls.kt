// DispatchCalls: the library members the dispatchers' library kinds (DispatchFunction2's) call,
// for the Java files, which cannot call them under their mangled JVM names: a scroll's drag
// delta handed on through the nested-scroll scope (foundation's ScrollableNode) and a link's clip
// shape (foundation's TextLinkScope, whose own shape class is not public).
@file:JvmName("DispatchCalls")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The packed offset a drag delta moved by. */
fun dragDelta(delta: DragEvent.DragDelta): Long = delta.delta.packedValue

/** Scrolls the scope by the packed offset as user input (source 1), overscroll included; what it consumed, packed. */
fun scrollByWithOverscroll(scope: NestedScrollScope, source: Int, offset: Long): Long =
    scope.scrollByWithOverscroll(
        Offset(offset),
        if (source == 1) NestedScrollSource.UserInput else NestedScrollSource.SideEffect
    ).packedValue

/** A shape whose outline is the path given (a link's text, in the link's coordinates). */
fun pathShape(path: Path): Shape = object : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(path)
}
