// MagnifierPosition: the effect ComposableSwitchLambda kind 16 (foundation's animated selection
// magnifier, whose own effect the library keeps private) launches once: it follows the target
// position, springing to a new line (a vertical move) and snapping along one.
@file:JvmName("MagnifierPosition")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun follow(target: State<Offset>, animatable: Animatable<Offset, AnimationVector2D>): suspend CoroutineScope.() -> kotlin.Unit = {
    snapshotFlow { target.value }.collect { value ->
        if (animatable.value.isSpecified && value.isSpecified && animatable.value.y != value.y) {
            launch { animatable.animateTo(value, MagnifierSpringSpec) }
        } else {
            animatable.snapTo(value)
        }
    }
}
