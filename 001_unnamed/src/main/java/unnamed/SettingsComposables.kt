// SettingsComposables: the fixed slots of the general, backup and debug settings rows
// (SettingsRowContent: the community source, no-root hint, themes, community, hide-icon and
// detailed-log rows;
// SettingsScreenContent2: the automatic backup and the move to the no-root edition; the texts of an
// app's preview rows, SettingsSectionLambda kind 1; the themes folder and theme app rows of the
// themes list, SettingsItemContent's last kind; the community account's delete row,
// SettingsSectionLambda kind 3, and its name row, kind 4; the themes folder row's text, DetailLambda; the library editor's licence row, its
// kind 5; the community avatar's custom picture row, SettingsScreenContent2 kind 1), each an icon,
// a text or a progress mark, as the Java files read them (static fields holding composable
// functions of the composer).
@file:JvmName("SettingsComposables")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlin.Unit
import moe.dratenix.hometint.R

@JvmField val hintLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_info), null) }
@JvmField val hintHeadline: @Composable () -> Unit = { Text(stringResource(R.string.settings_move_hint)) }
@JvmField val hintSupporting: @Composable () -> Unit = { Text(stringResource(R.string.status_inactive_noroot)) }

@JvmField val themesLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_collections), null) }
@JvmField val themesHeadline: @Composable () -> Unit = { Text(stringResource(R.string.themes)) }
@JvmField val themesSupporting: @Composable () -> Unit = { Text(stringResource(R.string.settings_themes_summary)) }

@JvmField val communityLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_volunteer_activism), null) }
@JvmField val communityHeadline: @Composable () -> Unit = { Text(stringResource(R.string.community)) }
@JvmField val communitySupporting: @Composable () -> Unit = { Text(stringResource(R.string.settings_community_summary)) }

@JvmField val hideIconLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_visibility_off), null) }
@JvmField val hideIconHeadline: @Composable () -> Unit = { Text(stringResource(R.string.hide_icon)) }

@JvmField val debugLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_code), null) }
@JvmField val debugHeadline: @Composable () -> Unit = { Text(stringResource(R.string.settings_debug)) }
@JvmField val debugSupporting: @Composable () -> Unit = { Text(stringResource(R.string.settings_debug_summary)) }

@JvmField val autoBackupLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_backup), null) }
@JvmField val autoBackupHeadline: @Composable () -> Unit = { Text(stringResource(R.string.settings_auto_backup)) }
/** The automatic backup's supporting text after its last run failed. */
@JvmField val autoBackupFailed: @Composable () -> Unit = { Text(stringResource(R.string.backup_failed)) }

@JvmField val moveLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_arrow_forward), null) }
@JvmField val moveHeadline: @Composable () -> Unit = { Text(stringResource(R.string.settings_move)) }
@JvmField val moveSupporting: @Composable () -> Unit = { Text(stringResource(R.string.settings_move_summary)) }
/** The move row's mark while a move is under way. */
@JvmField val moveActive: @Composable () -> Unit = { CircularProgressIndicator() }

@JvmField val sourceLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_link), null) }
@JvmField val sourceHeadline: @Composable () -> Unit = { Text(stringResource(R.string.community_source)) }

/** The community's admin invite row (SettingsRowContent kind 1). */
@JvmField val inviteLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_shield_person), null) }
@JvmField val inviteHeadline: @Composable () -> Unit = { Text(stringResource(R.string.admin_invitation)) }

/** The community avatar row while the avatar is locked (SettingsScreenContent2 kind 1). */
@JvmField val avatarLockedSupporting: @Composable () -> Unit = { Text(stringResource(R.string.err_avatar_locked)) }

/** The app update's row (ScreenContentLambda2's update section): failed, and downloading. */
@JvmField val updateFailedLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_error), null) }
@JvmField val updateDownloadingLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_download), null) }

@JvmField val previewCurrentHeadline: @Composable () -> Unit = { Text(stringResource(R.string.preview_current)) }
@JvmField val previewOriginalHeadline: @Composable () -> Unit = { Text(stringResource(R.string.preview_original)) }
@JvmField val previewOriginalSupporting: @Composable () -> Unit = { Text(stringResource(R.string.preview_original_summary)) }

@JvmField val themeFolderHeadline: @Composable () -> Unit = { Text(stringResource(R.string.themes_folder)) }
@JvmField val themeAppLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_collections), null) }
@JvmField val themeAppHeadline: @Composable () -> Unit = { Text(stringResource(R.string.theme_app)) }
@JvmField val themeAppSupporting: @Composable () -> Unit = { Text(stringResource(R.string.theme_app_summary)) }

@JvmField val deleteAccountLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_delete), null) }
@JvmField val deleteAccountHeadline: @Composable () -> Unit = { Text(stringResource(R.string.community_delete_account)) }

@JvmField val licenseHeadline: @Composable () -> Unit = { Text(stringResource(R.string.license)) }
@JvmField val accountNameHeadline: @Composable () -> Unit = { Text(stringResource(R.string.community_name)) }

@JvmField val customAvatarLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_edit), null) }
@JvmField val customAvatarHeadline: @Composable () -> Unit = { Text(stringResource(R.string.community_avatar_custom)) }

/**
 * The themes folder row's text (SettingsItemContent's last kind, index 0): the folder chosen
 * ([text]; "not set" without one), in the error colour when it can't be read ([failed], the row's
 * error mark).
 */
class DetailLambda(private val failed: Boolean, private val text: String?, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        Text(text ?: stringResource(R.string.not_set), color = if (failed) MaterialTheme.colorScheme.error else Color.Unspecified)
    }
}
