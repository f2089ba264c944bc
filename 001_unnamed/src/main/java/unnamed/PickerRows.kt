// PickerRows: the sizes and pieces of IconPickerContent2 kind 0, a single-choice row of connected
// buttons (material3's connected button group) whose entries that don't fit move into an overflow
// menu: the gap between the buttons, the two button sizes tried (the standard height, then the
// extra-small one), a button's content padding at a size and its horizontal part in pixels, a
// DpSize packed as Java holds it, the overflow menu's dismiss (StateLambdas kind 2) and the
// overflow button's tooltip (TextLambdas kind 10: its label).
@file:JvmName("PickerRows")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.ButtonGroupMenuState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** The gap between the row's connected buttons, in dp. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
fun itemSpacing(): Float = ButtonGroupDefaults.ConnectedSpaceBetween.value

/** The size tried first: a standard button's height, in dp. */
fun wideSize(): Float = ButtonDefaults.MinHeight.value

/** The size tried next, and the overflow row's: an extra-small button's height, in dp. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
fun compactSize(): Float = ButtonDefaults.ExtraSmallContainerHeight.value

/** A button's content padding at [size] dp. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
fun contentPadding(size: Float): PaddingValues = ButtonDefaults.contentPaddingFor(size.dp)

/** The start and end padding of a button of [size] dp, in pixels. */
fun horizontalPadding(density: Density, direction: LayoutDirection, size: Float): Float {
    val padding = contentPadding(size)
    return with(density) { (padding.calculateLeftPadding(direction) + padding.calculateRightPadding(direction)).toPx() }
}

/** [padding]'s top, in dp. */
fun top(padding: PaddingValues): Float = padding.calculateTopPadding().value

/** [padding]'s bottom, in dp. */
fun bottom(padding: PaddingValues): Float = padding.calculateBottomPadding().value

/** A DpSize of [width] by [height] dp as its packed value (the width's bits high, the height's low). */
fun dpSize(width: Float, height: Float): Long =
    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

/** The width of a packed DpSize, in dp. */
fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

/** The overflow menu's dismiss (kind 2). */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
class StateLambdas(private val menu: ButtonGroupMenuState, private val kind: Byte) : () -> kotlin.Unit {
    override fun invoke() = menu.dismiss()
}

/** A plain tooltip showing [text] (kind 10: the overflow button's label). */
@OptIn(ExperimentalMaterial3Api::class)
class TextLambdas(private val text: String, private val kind: Byte) : (TooltipScope, Composer, Int) -> kotlin.Unit {
    override fun invoke(scope: TooltipScope, composer: Composer, changed: Int) = runRow(composer) { scope.tooltip() }

    @Composable
    private fun TooltipScope.tooltip() {
        PlainTooltip { Text(text) }
    }
}
