// LibraryRowParts: the slots and the tap of SettingsScreenLambda's rows (a library's update
// section, kind 0; its community settings, kind 1) that no other file holds, as the Java file
// builds them: `UpdateNoticeLambda` (the update notice's mark), `ComposeLambda4` (the update row's
// headline, or a row's summary, dimmed where nothing is set), `ComposeLambda5` (a row's title by
// its string id) and `ComposeLambda2Target` (a community settings row's tap); also
// `IndexLambda`, a library fact row's icon or label by resource id (ScreenContentLambda2 kind 8),
// and `MenuLambda`, an imported library's headline: its icon counts (kind 7).
package unnamed

import android.content.Context
import android.icu.text.ListFormatter
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlin.Unit
import moe.dratenix.hometint.R

/**
 * The update notice's mark: the offered version newer (an arrow up), older (an arrow down) or the
 * same (a tick) as the one installed; unknown, or no update check ([enabled] false), an info mark.
 */
class UpdateNoticeLambda(private val enabled: Boolean, private val comparison: Int?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        val icon = when {
            !enabled || comparison == null -> R.drawable.ic_info
            comparison > 0 -> R.drawable.ic_arrow_upward
            comparison < 0 -> R.drawable.ic_arrow_downward
            else -> R.drawable.ic_check
        }
        Icon(painterResource(icon), null)
    }
}

/**
 * A text slot of the library rows: the update row's headline (kind 0: "update the library", or
 * only "update available" while updates are off for it), or a row's [text] dimmed when [dimmed]
 * (nothing set yet).
 */
class ComposeLambda4 private constructor(
    private val text: String?,
    private val flag: Boolean,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    constructor(enabled: Boolean, libraryName: String?, kind: Byte) : this(libraryName, enabled, kind.toInt())
    constructor(text: String, dimmed: Boolean) : this(text, dimmed, -1)

    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        if (kind == 0) {
            Text(stringResource(if (flag) R.string.update_library else R.string.update_available))
        } else {
            Text(text ?: "", color = if (flag) LocalContentColor.current.copy(alpha = 0.6f) else LocalContentColor.current)
        }
    }
}

/** A row's title: the string of [titleRes]. */
class ComposeLambda5(private val titleRes: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        Text(stringResource(titleRes))
    }
}

/**
 * A community settings row's tap (kind 8): the account row signs in while no account is known
 * ([userName] null); any other row, or the account row when signed in, opens that row's dialog
 * (the dialog state becomes the row's key).
 */
class ComposeLambda2Target(
    private val key: String,
    private val extra: List<*>?,
    private val userName: String?,
    private val selection: SelectionState2,
    private val context: Context,
    private val dialogState: MutableState<Any?>,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        if (key == "account" && userName == null) {
            selection.callback.invoke()
        } else {
            dialogState.value = key
        }
    }
}

/** A library fact row's slot by resource id: kinds 14 and 16 its icon, any other kind (15, 17) its label. */
class IndexLambda(private val resId: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        when (kind.toInt()) {
            14, 16 -> Icon(painterResource(resId), null)
            else -> Text(stringResource(resId))
        }
    }
}

/** An imported library's headline (kind 1): its counts of icons ("12 mono icons"), joined as a list in the app's words. */
class MenuLambda(private val labels: List<*>, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        val locale = LocalConfiguration.current.locales[0]
        Text(ListFormatter.getInstance(locale).format(labels))
    }
}
