// UiToolkit: the icon and label of each action in the libraries' floating action menu
// (SectionPanel: the community, a new library, an icon pack converted, a backup imported, a library
// zip file imported while nothing converts, the migration from a launcher), as the content slots of material3's
// FloatingActionButtonMenuItem. The icons are the app's own drawables. borderStroke builds
// foundation's BorderStroke (its constructor takes a Dp) for Java. statCells is an author card's
// row of figures and PROFILE_LABEL the label of its owner's button to the profile (ModStatsCard);
// the account buttons' and the catalog filter chips' labels follow it.
// defaultTypeface is the font resolver's default typeface for a request (ObfuscatedDispatcher kind 5);
// extendedFab material3's ExtendedFloatingActionButton for Java (ComposeHelpers.Banner).
// fontSizeOf is a text style's packed font size (ExpandableTitleContent). swipeBackground is what a
// library row shows under it while it is swiped away (ListItemContent2, ContentLambda kind 5).
@file:JvmName("UiToolkit")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import moe.dratenix.hometint.R

@JvmField
val COMMUNITY_ICON: @Composable () -> kotlin.Unit = { Icon(painterResource(R.drawable.ic_cloud_download), null) }

@JvmField
val COMMUNITY_LABEL: @Composable () -> kotlin.Unit = { Text(stringResource(R.string.community)) }

@JvmField
val NEW_LIBRARY_ICON: @Composable () -> kotlin.Unit = { Icon(painterResource(R.drawable.ic_library_add), null) }

@JvmField
val NEW_LIBRARY_LABEL: @Composable () -> kotlin.Unit = { Text(stringResource(R.string.new_library)) }

@JvmField
val CONVERT_PACK_ICON: @Composable () -> kotlin.Unit = { Icon(painterResource(R.drawable.ic_grid_view), null) }

@JvmField
val CONVERT_PACK_LABEL: @Composable () -> kotlin.Unit = { Text(stringResource(R.string.convert_pack)) }

@JvmField
val IMPORT_ZIP_ICON: @Composable () -> kotlin.Unit = { Icon(painterResource(R.drawable.ic_file_open), null) }

@JvmField
val IMPORT_ZIP_LABEL: @Composable () -> kotlin.Unit = { Text(stringResource(R.string.import_backup)) }

@JvmField
val RESET_ICON: @Composable () -> kotlin.Unit = { Icon(painterResource(R.drawable.ic_restart_alt), null) }

@JvmField
val RESET_LABEL: @Composable () -> kotlin.Unit = { Text(stringResource(R.string.import_zip)) }

@JvmField
val DELETE_ICON: @Composable () -> kotlin.Unit = { Icon(painterResource(R.drawable.ic_delete), null) }

@JvmField
val DELETE_LABEL: @Composable () -> kotlin.Unit = { Text(stringResource(R.string.migrate_from_launcher)) }

@JvmField
val PROFILE_LABEL: @Composable RowScope.() -> kotlin.Unit = { Text(stringResource(R.string.community_profile)) }

/** The admin invitation's accept button (InfoSection) and the admin-accept dialog's confirm (PageContentLambda). */
@JvmField
val ACCEPT_LABEL: @Composable RowScope.() -> kotlin.Unit = { Text(stringResource(R.string.admin_accept)) }

/** The admin invitation's decline button (InfoSection). */
@JvmField
val DECLINE_LABEL: @Composable RowScope.() -> kotlin.Unit = { Text(stringResource(R.string.admin_decline)) }

/** The delete-account dialog's confirm button (PageContentLambda). */
@JvmField
val DELETE_BUTTON_LABEL: @Composable RowScope.() -> kotlin.Unit = { Text(stringResource(R.string.delete)) }

/** The catalog's filter chips (SortAndFilterBar): saved libraries only, libraries in the account's languages only. */
@JvmField
val SAVED_ONLY_LABEL: @Composable () -> kotlin.Unit = { Text(stringResource(R.string.community_saved_only)) }

/** A collapsible section's header (ExpandableItem). */
@JvmField
val MORE_OPTIONS_LABEL: @Composable () -> kotlin.Unit = { Text(stringResource(R.string.more_options)) }

@JvmField
val MY_LANGUAGES_LABEL: @Composable () -> kotlin.Unit = { Text(stringResource(R.string.community_my_languages)) }

fun borderStroke(width: Float, brush: androidx.compose.ui.graphics.Brush): BorderStroke =
    BorderStroke(androidx.compose.ui.unit.Dp(width), brush)

/**
 * An author's figures (ModStatsCard: libraries, likes, downloads, followers), side by side in
 * [modifier]: each its count over the string resource that names it.
 */
@Composable
fun statCells(stats: List<Pair<Long, Int>>, modifier: Modifier) {
    val format = java.text.NumberFormat.getIntegerInstance()
    Row(modifier, horizontalArrangement = Arrangement.SpaceEvenly) {
        for ((count, label) in stats) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(format.format(count), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(label), style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/**
 * The font resolver's default typeface for a request: the request's weight, style and synthesis
 * resolved without a font family (ObfuscatedDispatcher kind 5; the request class is internal to Kotlin).
 */
fun defaultTypeface(resolver: androidx.compose.ui.text.font.FontFamily.Resolver, weight: androidx.compose.ui.text.font.FontWeight, style: Int, synthesis: Int): Any =
    resolver.resolve(null, weight,
        androidx.compose.ui.text.font.FontStyle(style), androidx.compose.ui.text.font.FontSynthesis.valueOf(synthesis)).value

/** material3's extended floating action button with its text, icon and click, the rest at its defaults. */
@Composable
fun extendedFab(text: (Composer, Int) -> Any?, icon: (Composer, Int) -> Any?, onClick: () -> Any?, modifier: Modifier?) {
    androidx.compose.material3.ExtendedFloatingActionButton(
        text = slot(text)!!,
        icon = slot(icon)!!,
        onClick = { onClick() },
        modifier = modifier ?: Modifier,
    )
}

/**
 * The packed font size (a TextUnit) of a text style, which Java reaches only under a mangled name
 * (ExpandableTitleContent compares the current text style's with the collapsed title's).
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun fontSizeOf(style: androidx.compose.ui.text.TextStyle): Long = style.fontSize.packedValue

/**
 * What a library row shows under it while it is swiped toward its start to be removed (the row
 * removes the library with an undo, ListItemContent2): the error container colour over the whole
 * row with the delete mark at its end, described by the library's name; nothing while the row is
 * not being swiped.
 */
@Composable
fun swipeBackground(state: androidx.compose.material3.SwipeToDismissBoxState, name: String) {
    val swiping = state.dismissDirection == androidx.compose.material3.SwipeToDismissBoxValue.EndToStart
    val colour = if (swiping) MaterialTheme.colorScheme.errorContainer else androidx.compose.ui.graphics.Color.Transparent
    androidx.compose.foundation.layout.Box(
        Modifier.fillMaxSize().background(colour).padding(horizontal = 24.dp),
        contentAlignment = Alignment.CenterEnd,
    ) {
        if (swiping) {
            Icon(painterResource(R.drawable.ic_delete), stringResource(R.string.remove) + " " + name,
                tint = MaterialTheme.colorScheme.onErrorContainer)
        }
    }
}
