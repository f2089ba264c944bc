// Toggles: a ToggleModel as material3's Switch (ComposeLambda2 kind 28 calls it with no modifier,
// not enabled and no thumb content: a switch that shows the state and takes no input).
@file:JvmName("Toggles")

package unnamed

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [model]'s switch; a null [modifier] is none, [thumbContent] the thumb's content (null: none). */
@Suppress("UNCHECKED_CAST")
@Composable
fun render(model: ToggleModel, modifier: Modifier?, enabled: Boolean, thumbContent: (@Composable () -> kotlin.Unit)?) {
    val onChange = model.onCheckedChange as ((Boolean) -> kotlin.Unit)?
    Switch(model.checked, onChange, modifier ?: Modifier, thumbContent, enabled)
}
