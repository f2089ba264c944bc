// ComposableSlots: the fixed composable contents the Java files hand to buttons, list items and
// text fields through ComposableConstants (a button's label, an icon button's icon, a list's empty
// or loading item). Each is a composable lambda, which Compose's compiler already makes a
// ComposableLambda (its block the lambda itself, of the slot's arity), so the Java files keep them
// as ComposableLambda; wrapped once more, a button's content call failed with a ClassCastException. Their shapes follow the slots they fill: a button's content is
// RowScope.() -> Unit, a lazy list item's LazyItemScope.() -> Unit, a section row's
// (index, shapes) -> Unit, a text field's label TextFieldLabelScope.() -> Unit and an icon or
// leading slot () -> Unit. expandIcon is the expand mark ComposeContentLambda2 shows on an
// expandable row.
@file:JvmName("ComposableSlots")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldLabelScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import moe.dratenix.hometint.R

private fun label(text: Int): ComposableLambda {
    val content: @Composable RowScope.() -> kotlin.Unit = { Text(stringResource(text)) }
    return content as ComposableLambda
}

private fun icon(drawable: Int, description: Int?): ComposableLambda {
    val content: @Composable () -> kotlin.Unit = {
        Icon(painterResource(drawable), description?.let { stringResource(it) })
    }
    return content as ComposableLambda
}

private fun text(text: Int): ComposableLambda {
    val content: @Composable () -> kotlin.Unit = { Text(stringResource(text)) }
    return content as ComposableLambda
}

private fun emptyItem(text: Int, drawable: Int): ComposableLambda {
    val content: @Composable LazyItemScope.() -> kotlin.Unit = { emptyState(stringResource(text), drawable) }
    return content as ComposableLambda
}

/** A dialog's confirm button. */
@JvmField val OK_LABEL: ComposableLambda = label(android.R.string.ok)

/** A dialog's close button (the decision dialog's, ContentLambda3 kind 22, while an appeal is open). */
@JvmField val CLOSE_LABEL: ComposableLambda = label(R.string.community_close)

/** A button that opens the app's update screen. */
@JvmField val UPDATE_LABEL: ComposableLambda = label(R.string.update)

/** The apply button of a rename dialog, and of the condition picker (ComposableKindLambda kind 12). */
@JvmField val APPLY_BUTTON_LABEL: ComposableLambda = label(R.string.apply)

/** The theme screen's download button (ThemeScreenContent kind 3: it opens the download menu). */
@JvmField val DOWNLOAD_LABEL: ComposableLambda = label(R.string.download)

/** The pack signing key row's leading icon (PackKeyScreenLambda kind 0). */
@JvmField val KEY_ICON: ComposableLambda = icon(R.drawable.ic_shield_person, null)

/** A release's version row's leading icon (PackKeyScreenLambda kind 1). */
@JvmField val RELEASE_ICON: ComposableLambda = icon(R.drawable.ic_tag, null)

/** The remove button of a list row. */
@JvmField val REMOVE_ICON: ComposableLambda = icon(R.drawable.ic_delete, R.string.remove)

/** A warning row's leading icon. */
@JvmField val ERROR_ICON: ComposableLambda = icon(R.drawable.ic_error, null)

/** A support link's icon (a payment code's row, SupportComposables.linkItem; a page's row shows the same). */
@JvmField val SUPPORT_ICON: ComposableLambda = icon(R.drawable.ic_volunteer_activism, null)

/** A notice row's leading icon. */
@JvmField val INFO_ICON: ComposableLambda = icon(R.drawable.ic_info, null)

/** The check mark on the selected row of a choice list (the launcher a theme moves over from). */
@JvmField val CHECKED_ICON: ComposableLambda = icon(R.drawable.ic_check, null)

/** The headline of a library's source row (the app pack screen's source section). */
@JvmField val SOURCE_HEADLINE: ComposableLambda = text(R.string.library_source)

/** The headline of the row that picks an icon pack file (the same section). */
@JvmField val PACK_FILE_HEADLINE: ComposableLambda = text(R.string.pack_file)

/** The supporting line of a launcher row among the sources icons come from (ThemeSettingsBlock kind 2: its move-over). */
@JvmField val MIGRATE_SUPPORTING: ComposableLambda = text(R.string.migrate_from_launcher)

/** A release row's headline. */
@JvmField val RELEASE_HEADLINE: ComposableLambda = text(R.string.app_update_release_page)

/** A test release's badge. */
@JvmField val TEST_BADGE: ComposableLambda = text(R.string.app_update_test)

/** A description field's label (a text field's label slot has the label scope as receiver). */
@JvmField val DESCRIPTION_LABEL: ComposableLambda = run {
    val content: @Composable TextFieldLabelScope.() -> kotlin.Unit = { Text(stringResource(R.string.library_description)) }
    content as ComposableLambda
}

/** The icon list's item when no icon passes the filter. */
@JvmField val ICONS_EMPTY: ComposableLambda = emptyItem(R.string.no_matching_icons, R.drawable.ic_grid_view)

/** A section row shown while a file is read in: a small progress indicator and its word. */
@JvmField val LOADING_ROW: ComposableLambda = run {
    val content: @Composable (Int, ListItemShapes) -> kotlin.Unit = { _, _ ->
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            Arrangement.spacedBy(16.dp),
            Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(Modifier.size(24.dp))
            Text(stringResource(R.string.loading), style = MaterialTheme.typography.bodyLarge)
        }
    }
    content as ComposableLambda
}

/** An expandable row's mark: an arrow pointing up while [expanded] (a tap folds it), down otherwise. */
@Composable
fun expandIcon(expanded: Boolean) {
    Icon(painterResource(if (expanded) R.drawable.ic_arrow_upward else R.drawable.ic_arrow_downward), null)
}

/** The settings' automatic update check row (ComposeSwitchLambda kind 10, "auto"): its icon, headline and summary. */
@JvmField val UPDATE_AUTO_LEADING: ComposableLambda = icon(R.drawable.ic_sync, null)
@JvmField val UPDATE_AUTO_HEADLINE: ComposableLambda = text(R.string.settings_update_auto)
@JvmField val UPDATE_AUTO_SUPPORTING: ComposableLambda = text(R.string.settings_update_auto_summary)
/** A library's auto-update toggle row's headline (HomeTintScreens.ToggleRow; its leading slot is UPDATE_AUTO_LEADING). */
@JvmField val PACK_AUTO_UPDATE_HEADLINE: ComposableLambda = text(R.string.pack_auto_update)

/** The settings' system icons row (ComposeSwitchLambda kind 9): its icon and headline. */
/** The icon-scale row's leading icon (ContactComposables.ScaleSliderItem). */
@JvmField val SCALE_LEADING: ComposableLambda = icon(R.drawable.ic_grid_view, null)

@JvmField val SYSTEM_ICONS_LEADING: ComposableLambda = icon(R.drawable.ic_apps, null)
@JvmField val SYSTEM_ICONS_HEADLINE: ComposableLambda = text(R.string.settings_system_icons)
/** The system icons row's supporting text where the root shell was refused (IconSlotsPreview kind 1). */
@JvmField val SYSTEM_ICONS_NO_ROOT: ComposableLambda = text(R.string.system_icons_no_root)

/**
 * The community admins screen's resign row (ComposeSwitchLambda kind 4): SettingsLabelContent
 * kinds 7 and 8, the person-remove icon and "Resign", both in the theme's error colour.
 */
@JvmField val ADMIN_RESIGN_LEADING: ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(-1926425101, false, SettingsLabelContent(7.toByte()))
@JvmField val ADMIN_RESIGN_HEADLINE: ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(-1926425102, false, SettingsLabelContent(8.toByte()))

/** The community's sign-in row (ComposeBlockDispatcher kind 3): its icon and headline. */
@JvmField val SIGN_IN_LEADING: ComposableLambda = icon(R.drawable.ic_account_circle, null)
@JvmField val SIGN_IN_HEADLINE: ComposableLambda = text(R.string.community_sign_in)

/** A text field's trailing mark while its value is being checked (ContactLambda's contact field): a small progress indicator. */
@JvmField val FIELD_LOADING: ComposableLambda = run {
    val content: @Composable () -> kotlin.Unit = { CircularProgressIndicator(Modifier.size(24.dp)) }
    content as ComposableLambda
}

/** The community profile's pending-deletion row's button (ComposeLambda3 kind 1, MessageAction: the account's restore). */
@JvmField val RESTORE_ACCOUNT_LABEL: ComposableLambda = label(R.string.undo)

/** The review dialog's confirm button (ComposeLambda kind 3, ReviewScreens' review editor). */
@JvmField val POST_LABEL: ComposableLambda = label(R.string.review_post)

/** The colour row's button that clears its colours (ComposeLambda kind 2, ClickAction kind 1). */
@JvmField val COLOR_RESET_LABEL: ComposableLambda = label(R.string.reset)

/** A free-form contact's name field label (ContactLambda kind 0): ComposeContentSwitch kind 8, the "Name" label. */
@JvmField val NAME_FIELD_LABEL: ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(-1433826470, false, ComposeContentSwitch(8.toByte()))
