// LongPress: what a list row's long press does, as the Modifier the Java rows pass to their item
// (PackActionMenu, PackActionsComposable and PackKeyScreenLambda hand it the callback that opens
// the row's menu). It watches the press before the row's own click handling sees it, so the click
// still works; a press held for the long-press time without moving past the touch slop runs the
// callback.
@file:JvmName("LongPress")

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/** A modifier that runs [onLongPress] (the latest one handed in) on a long press. */
@Composable
fun rememberLongPress(onLongPress: () -> Any?): Modifier {
    val current by rememberUpdatedState(onLongPress)
    return Modifier.pointerInput(Unit) {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            val ended = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
                while (true) {
                    val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { it.id == down.id } ?: break
                    if (!change.pressed || (change.position - down.position).getDistance() > viewConfiguration.touchSlop) break
                }
            }
            if (ended == null) current()
        }
    }
}
