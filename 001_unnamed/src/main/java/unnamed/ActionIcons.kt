// ActionIcons: an app bar's action as the Java files compose it (the list/grid toggle,
// ComposableSwitchLambda kind 3; the reset button, ResetButtonFunction kind 1): an icon button of a
// drawable, described by its label, which a tooltip shows at [position] (TooltipAnchorPosition's
// value, as Tooltips.positionProvider reads it: 1 above, 2 below; the reset button leaves it at its
// default). Java calls it in the shape Compose's compiler gives it: the four slots, the composer,
// the change word and the default mask. showTooltip is the block a tooltip's anchor launches when
// accessibility asks it to show the tooltip (DispatchTask kind 16).
@file:JvmName("ActionIcons")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun actionIcon(icon: Int, label: String, position: Int = 1, onClick: () -> kotlin.Unit) {
    TooltipBox(
        positionProvider = positionProvider(position),
        tooltip = { PlainTooltip { Text(label) } },
        state = rememberTooltipState(),
    ) {
        IconButton(onClick = onClick) { Icon(painterResource(icon), label) }
    }
}

/** Shows [state]'s tooltip. */
@OptIn(ExperimentalMaterial3Api::class)
fun showTooltip(state: TooltipState): suspend CoroutineScope.() -> kotlin.Unit = { state.show() }
