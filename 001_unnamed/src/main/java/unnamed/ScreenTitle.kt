// ScreenTitle: a screen's title handed to its activity (the window title that accessibility
// services announce), for the icon picker and the apps list, which call it as
// MeasureTypes.activityTitle and Dialog2.announceTitle. The effect is ActionRunner2 kind 19, which
// sets the activity's title when it differs.
@file:JvmName("ScreenTitle")

package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect

/** Sets the current activity's title to [title] after each composition in which it differs. */
@Composable
fun activityTitle(title: String) {
    val activity = LocalActivity.current
    SideEffect(ActionRunner2(activity, title, 19) as () -> kotlin.Unit)
}
