// ButtonLabels: the labels of the dialog buttons ComposableScreenLambda composes, by kind (a
// button's content, RowScope.() -> Unit, wrapped as Compose's compiler wraps a lambda that
// captures nothing), held under the names that file reads them from, and the icon button it
// composes as an app bar's navigation action (kind 14). The kinds its callers make (0 to 4 and 13:
// the report and review dialogs' dismiss buttons) read "Cancel", kind 3 (the report sheet's
// onClose) "Close"; the kinds no caller makes get the same plain words.
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import moe.dratenix.hometint.R

private fun buttonLabel(key: Int, text: Int): ComposableLambda {
    val content: @Composable RowScope.() -> kotlin.Unit = { Text(stringResource(text)) }
    return composableLambdaInstance(key, false, content)
}

/** The report dialogs' dismiss buttons (kinds 0 to 4). */
object ScreenButtonIcons {
    @JvmField val kind0Icon: ComposableLambda = buttonLabel(-1840372001, android.R.string.cancel)
    @JvmField val kind1Icon: ComposableLambda = buttonLabel(-1840372002, android.R.string.cancel)
    @JvmField val kind2Icon: ComposableLambda = buttonLabel(-1840372003, android.R.string.cancel)
    @JvmField val kind3Icon: ComposableLambda = buttonLabel(-1840372004, R.string.close)
    @JvmField val kind4Icon: ComposableLambda = buttonLabel(-1840372005, android.R.string.cancel)
}

object ExtraButtonIcons {
    @JvmField val kind5Icon: ComposableLambda = buttonLabel(-1840372006, R.string.close)
    @JvmField val kind8Icon: ComposableLambda = buttonLabel(-1840372009, R.string.close)
    @JvmField val kind9Icon: ComposableLambda = buttonLabel(-1840372010, R.string.close)
}

object ToggleButtonIcons {
    @JvmField val kind6Icon: ComposableLambda = buttonLabel(-1840372007, R.string.close)
}

object BarButtonIcons {
    @JvmField val kind7Icon: ComposableLambda = buttonLabel(-1840372008, R.string.close)
}

object MiscButtonIcons {
    @JvmField val kind12Icon: ComposableLambda = buttonLabel(-1840372013, R.string.close)
}

object PanelButtonIcons {
    @JvmField val kind15Icon: ComposableLambda = buttonLabel(-1840372016, R.string.close)
}

object ActionButtonIcons {
    @JvmField val kind10Icon: ComposableLambda = buttonLabel(-1840372011, R.string.close)
    @JvmField val kind11Icon: ComposableLambda = buttonLabel(-1840372012, R.string.close)
    /** The review dialogs' dismiss buttons (kind 13). */
    @JvmField val kind13Icon: ComposableLambda = buttonLabel(-1840372014, android.R.string.cancel)
    @JvmField val defaultKindIcon: ComposableLambda = buttonLabel(-1840372017, R.string.close)

    /** An icon button running [onClick]: an app bar's navigation action, a close mark by default. */
    @JvmStatic
    @Composable
    fun actionButton(onClick: () -> kotlin.Unit, icon: Int = R.drawable.ic_close, modifier: Modifier = Modifier) {
        IconButton(onClick = onClick, modifier = modifier) {
            Icon(painterResource(icon), stringResource(R.string.close))
        }
    }
}
