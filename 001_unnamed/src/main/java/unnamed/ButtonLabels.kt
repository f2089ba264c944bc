// ButtonLabels: the labels of the dialog buttons ComposableScreenLambda composes, by kind (a
// button's content, RowScope.() -> Unit), held under the names that file reads them from, and
// the icon button it composes as an app bar's navigation action (kind 14). The kinds its callers
// make (0 to 4 and 13: the report and review dialogs' dismiss buttons) read "Cancel", kind 3 (the
// report sheet's onClose) "Close"; the kinds no caller makes get the same plain words.
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import moe.dratenix.hometint.R

private fun buttonLabel(text: Int): @Composable RowScope.() -> kotlin.Unit = { Text(stringResource(text)) }

/** The report dialogs' dismiss buttons (kinds 0 to 4). */
object ScreenButtonIcons {
    @JvmField val kind0Icon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(android.R.string.cancel)
    @JvmField val kind1Icon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(android.R.string.cancel)
    @JvmField val kind2Icon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(android.R.string.cancel)
    @JvmField val kind3Icon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(R.string.close)
    @JvmField val kind4Icon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(android.R.string.cancel)
}

object ExtraButtonIcons {
    @JvmField val kind5Icon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(R.string.close)
    @JvmField val kind8Icon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(R.string.close)
    @JvmField val kind9Icon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(R.string.close)
}

object ToggleButtonIcons {
    @JvmField val kind6Icon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(R.string.close)
}

object BarButtonIcons {
    @JvmField val kind7Icon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(R.string.close)
}

object MiscButtonIcons {
    @JvmField val kind12Icon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(R.string.close)
}

object PanelButtonIcons {
    @JvmField val kind15Icon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(R.string.close)
}

object ActionButtonIcons {
    @JvmField val kind10Icon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(R.string.close)
    @JvmField val kind11Icon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(R.string.close)
    /** The review dialogs' dismiss buttons (kind 13). */
    @JvmField val kind13Icon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(android.R.string.cancel)
    @JvmField val defaultKindIcon: @Composable RowScope.() -> kotlin.Unit = buttonLabel(R.string.close)

    /** An icon button running [onClick]: an app bar's navigation action, a close mark by default. */
    @JvmStatic
    @Composable
    fun actionButton(onClick: () -> kotlin.Unit, icon: Int = R.drawable.ic_close, modifier: Modifier = Modifier) {
        IconButton(onClick = onClick, modifier = modifier) {
            Icon(painterResource(icon), stringResource(R.string.close))
        }
    }
}
