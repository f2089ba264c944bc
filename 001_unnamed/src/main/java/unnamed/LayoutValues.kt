// LayoutValues: the calls of Compose UI's layout and geometry value classes (Constraints,
// IntOffset, IntSize, Offset, Size) that the program's Java files make and cannot write, since
// Java reaches them only under mangled names: measuring a Measurable under packed constraints,
// reading packed constraints, placing a Placeable at a packed offset or with the default layer,
// boxing the packed values, and a Rect's corner and size.
@file:JvmName("LayoutValues")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.round

/** Measures [measurable] under the packed [constraints]. */
fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

/** The packed value of boxed constraints. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun unboxConstraints(constraints: Any?): Long = (constraints as Constraints).value

/** The boxed constraints of a packed value. */
fun boxConstraints(constraints: Long): Constraints? = Constraints(constraints)

/** The packed constraints' largest width. */
fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

/** The packed constraints' largest height. */
fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

/** The packed constraints' smallest width. */
fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

/** The packed constraints' smallest height. */
fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

/** Places [placeable] at the packed [offset] (x in the high, y in the low 32 bits). */
fun placeAt(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
    with(scope) { placeable.place(IntOffset(offset)) }
}

/** Places [placeable] at the packed [offset], mirrored in right-to-left layouts. */
fun placeRelativeAt(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
    with(scope) { placeable.placeRelative(IntOffset(offset)) }
}

/** Places [placeable] at (x, y) in a layer of its own with the default layer properties. */
fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
    with(scope) { placeable.placeWithLayer(x, y) }
}

/** Places [placeable] at (x, y), mirrored in right-to-left layouts, in a default layer. */
fun placeRelativeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
    with(scope) { placeable.placeRelativeWithLayer(x, y) }
}

/** The boxed IntOffset of a packed value. */
fun intOffset(packed: Long): IntOffset = IntOffset(packed)

/** The boxed IntSize of a packed value. */
fun intSize(packed: Long): IntSize = IntSize(packed)

/** The boxed Size of a packed value (nullable, so that Java receives the box). */
fun boxSize(packed: Long): Size? = Size(packed)

/** The boxed Offset of a packed value (nullable, so that Java receives the box). */
fun offset(packed: Long): Offset? = Offset(packed)

/** The boxed Size of a packed value. */
fun size(packed: Long): Size = Size(packed)

/** The packed top-left corner (an Offset) of [rect]. */
fun topLeft(rect: Rect): Long = rect.topLeft.packedValue

/** The packed size (a Size) of [rect]. */
fun size(rect: Rect): Long = rect.size.packedValue

/** The outline of [shape] at the packed [size] (a Size). */
fun createOutline(
    shape: androidx.compose.ui.graphics.Shape,
    size: Long,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    density: androidx.compose.ui.unit.Density,
): androidx.compose.ui.graphics.Outline = shape.createOutline(Size(size), layoutDirection, density)

/** The whole pixels of [dp] (a value in dp) at the density (Density.roundToPx). */
fun roundToPx(density: androidx.compose.ui.unit.Density, dp: Float): Int =
    with(density) { androidx.compose.ui.unit.Dp(dp).roundToPx() }

/** [rect] moved by the packed [offset] (an Offset). */
fun translate(rect: Rect, offset: Long): Rect = rect.translate(Offset(offset))

/** The packed size (a Size) of the draw context. */
fun drawSize(context: androidx.compose.ui.graphics.drawscope.DrawContext): Long = context.size.packedValue

/** Clips the transform to the rectangle; [clipOp] 0 keeps what lies outside it, 1 what lies inside. */
fun clipRect(
    transform: androidx.compose.ui.graphics.drawscope.DrawTransform,
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    clipOp: Int,
) {
    val op = if (clipOp == 0) androidx.compose.ui.graphics.ClipOp.Difference else androidx.compose.ui.graphics.ClipOp.Intersect
    transform.clipRect(left, top, right, bottom, op)
}

/** The packed constraints of a BoxWithConstraints content scope. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun constraints(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Long = scope.constraints.value

/** The content scope that BoxWithConstraints hands its content: the density and packed constraints. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun boxWithConstraintsScope(
    density: androidx.compose.ui.unit.Density,
    constraints: Long,
): androidx.compose.foundation.layout.BoxWithConstraintsScope =
    androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl(density, Constraints(constraints))

/** The packed size (an IntSize) of the layout coordinates. */
fun coordinatesSize(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Long = coordinates.size.packedValue

/** The packed offset (an Offset) of [offset] in [source]'s space, seen from [coordinates] (localPositionOf). */
fun localPositionOf(
    coordinates: androidx.compose.ui.layout.LayoutCoordinates,
    source: androidx.compose.ui.layout.LayoutCoordinates,
    offset: Long,
): Long = coordinates.localPositionOf(source, androidx.compose.ui.geometry.Offset(offset)).packedValue

/** The packed offset (an Offset) in the root of the local packed [offset] (localToRoot). */
fun localToRoot(coordinates: androidx.compose.ui.layout.LayoutCoordinates, offset: Long): Long =
    coordinates.localToRoot(androidx.compose.ui.geometry.Offset(offset)).packedValue

/** The pixels of [dp] (a value in dp) at the density (Density.toPx). */
fun toPx(density: androidx.compose.ui.unit.Density, dp: Float): Float =
    with(density) { androidx.compose.ui.unit.Dp(dp).toPx() }

/** The value in dp of [px] whole pixels at the density (Density.toDp). */
fun toDp(density: androidx.compose.ui.unit.Density, px: Int): Float = with(density) { px.toDp().value }

/** The packed size (a Size) that a draw cache pass is built for. */
fun cacheSize(scope: androidx.compose.ui.draw.CacheDrawScope): Long = scope.size.packedValue

/** Fills [outline] with the packed [color] (DrawScope.drawOutline with its defaults). */
fun drawOutline(scope: androidx.compose.ui.graphics.drawscope.DrawScope, outline: androidx.compose.ui.graphics.Outline, color: Long) {
    scope.drawOutline(outline, androidx.compose.ui.graphics.Color(color.toULong()))
}

/** The coordinator of [node] for the node kind with the given mask (Compose UI's requireCoordinator). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun requireCoordinator(node: androidx.compose.ui.node.DelegatableNode, kind: Int): androidx.compose.ui.layout.LayoutCoordinates =
    node.requireCoordinator(androidx.compose.ui.node.NodeKind<Any>(kind))

/** Adds [other] to [path] where it stands (Path.addPath at offset zero). */
fun addPath(path: androidx.compose.ui.graphics.Path, other: androidx.compose.ui.graphics.Path) {
    path.addPath(other)
}

/** Runs [policy]'s measure block in [scope] over [measurables] under the packed [constraints]. */
fun measureWith(
    policy: androidx.compose.ui.layout.MeasurePolicy,
    scope: androidx.compose.ui.layout.MeasureScope,
    measurables: List<Measurable>,
    constraints: Long,
): androidx.compose.ui.layout.MeasureResult = with(policy) { scope.measure(measurables, Constraints(constraints)) }

/** The left padding of [padding] in [direction], in dp. */
fun leftPadding(padding: androidx.compose.foundation.layout.PaddingValues, direction: androidx.compose.ui.unit.LayoutDirection): Float =
    padding.calculateLeftPadding(direction).value

/** The right padding of [padding] in [direction], in dp. */
fun rightPadding(padding: androidx.compose.foundation.layout.PaddingValues, direction: androidx.compose.ui.unit.LayoutDirection): Float =
    padding.calculateRightPadding(direction).value

/** The number of slots a boxed grid item [span] takes in its line. */
fun gridSpanLength(span: Any?): Int = (span as androidx.compose.foundation.lazy.grid.GridItemSpan).currentLineSpan

/** The packed constraints [provider] gives a grid item taking [span] slots from [slot] on. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
fun childConstraints(provider: androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider, slot: Int, span: Int): Long =
    provider.childConstraints(slot, span).value

/** The packed position at which a text context menu's [provider] places its menu in [coordinates]. */
fun contextMenuPosition(
    provider: androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider,
    coordinates: androidx.compose.ui.layout.LayoutCoordinates,
): Long = provider.position(coordinates).packedValue

/** The packed [offset] rounded to the packed whole-pixel IntOffset. */
fun roundOffset(offset: Long): Long = Offset(offset).round().packedValue

/** The grid item [provider] measures at [index] under the packed [constraints], in [lane], [span] slots wide. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
fun measureGridItem(
    provider: androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider,
    index: Int,
    constraints: Long,
    lane: Int,
    span: Int,
): Any = provider.getAndMeasure(index, lane, span, Constraints(constraints))
