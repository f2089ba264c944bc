// Tooltips: material3's tooltip box, its state and its position provider, for Java, which cannot
// call them under their mangled JVM names. The icon picker's overflow button shows its label
// ("More choices") as a tooltip above it.
@file:JvmName("Tooltips")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider

/** The position provider that places a tooltip at [position] (TooltipAnchorPosition's value: 1 above, 2 below, 3 left, 4 right, 5 start, 6 end). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun positionProvider(position: Int): PopupPositionProvider = TooltipDefaults.rememberTooltipPositionProvider(
    when (position) {
        2 -> TooltipAnchorPosition.Below
        3 -> TooltipAnchorPosition.Left
        4 -> TooltipAnchorPosition.Right
        5 -> TooltipAnchorPosition.Start
        6 -> TooltipAnchorPosition.End
        else -> TooltipAnchorPosition.Above
    },
)

/** A remembered tooltip state, hidden at first. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberTooltipState(): TooltipState = androidx.compose.material3.rememberTooltipState()

/** [content] with [tooltip] shown over it while [state] says so; a null [modifier] is none. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun tooltipBox(
    positionProvider: PopupPositionProvider,
    tooltip: @Composable TooltipScope.() -> kotlin.Unit,
    state: TooltipState,
    modifier: Modifier?,
    content: @Composable () -> kotlin.Unit,
) {
    TooltipBox(positionProvider = positionProvider, tooltip = tooltip, state = state, modifier = modifier ?: Modifier, content = content)
}
