// CommunitySections: the community pieces that name files still out of the build (CommunityParts.kt
// holds the others), written from their callers: a library's community section (LibraryDetailsScreen's
// "community" item, CommunitySectionLambda: the community's title where given, then its row opening
// the library's page there, as BackgroundTask3 kind 6 does), a library deleted for good after its
// confirmation (CommunityContentLambda kind 3, ImageRepositoryCallback), a message dialog whose
// action closes the screen (CommunityContentLambda kind 4), and a pack's apps and a translation row
// (PackScreens, ComposeContentLambda kinds 22 and 23).
@file:JvmName("CommunitySections")

package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

/**
 * A library's community section, one row at [index] of its section: with [title] the community's
 * name first, then the row ([label], [subtitle]) opening the library's page on the community, as
 * BackgroundTask3 kind 6 opens it: [id] the library's id there, [account]'s value a pair whose first
 * is the community (none: the current one), the page titled with the library's name in [locale].
 */
class CommunitySectionLambda(
    private val context: Context,
    private val id: String,
    private val account: MutableState<*>,
    private val library: IconSet,
    private val locale: Locale,
    private val title: String?,
    private val label: String?,
    private val subtitle: String?,
) : (Any?, Any?, Any?, Any?) -> kotlin.Unit {
    override fun invoke(index: Any?, shapes: Any?, composer: Any?, changed: Any?) = runRow(composer as Composer) {
        if (title != null && index == 0) {
            Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.primary)
        } else {
            SegmentedListItem(
                onClick = {
                    val source = (account.value as Pair<*, *>?)?.first as String?
                    val translations = library.identity.translations
                    val match = InputSanitizer.findBestLocaleMatch(translations.keys, locale)
                    val name = (match?.let { translations[it] } as Translation?)?.name ?: library.title
                    ScoreRules.open(context, id, source, name, false)
                },
                shapes = shapes as ListItemShapes,
                leadingContent = { Icon(painterResource(R.drawable.ic_reviews), null) },
                supportingContent = subtitle?.let { { Text(it) } },
                content = { Text(label ?: stringResource(R.string.library_view_community)) },
            )
        }
    }
}

/** Deletes [entry] for good: off the configuration, then its files (on the IO threads); then [onDone]. */
class ImageRepositoryCallback(
    private val scope: CoroutineScope,
    private val entry: LibraryRef,
    private val onDone: () -> Any?,
    @Suppress("UNUSED_PARAMETER") context: Context,
) : () -> kotlin.Unit {
    override fun invoke() {
        scope.launch {
            withContext(Dispatchers.IO) {
                ThemeRepository.INSTANCE.update(TextFormatter(entry, 0.toByte()))
                ThemeRepository.deleteLibrary(entry.libraryId)
            }
            onDone()
        }
    }
}

/** A message dialog: [title], [message], and [action] closing the screen [target] shows; dismissing runs [onDismiss]. */
@Composable
fun messageDialog(target: ImageRepository, title: String?, message: String?, action: String?, onDismiss: () -> Any?) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton({ target.navigation.invoke() }) { Text(action ?: stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton({ onDismiss() }) { Text(stringResource(android.R.string.cancel)) } },
        title = title?.let { { Text(it) } },
        text = message?.let { { Text(it) } },
    )
}

/** A pack's screens. */
object PackScreens {
    /** The pack [metadata]'s apps ([apps]) in a dialog; [onDismiss] closes it. */
    @JvmStatic
    @Composable
    fun ShowPack(@Suppress("UNUSED_PARAMETER") target: ImageRepository, metadata: PackRecord, apps: List<*>, onDismiss: () -> Any?) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton({ onDismiss() }) { Text(stringResource(R.string.community_close)) } },
            title = { Text(metadata.appName) },
            text = { Column { for (app in apps) Text(app.toString(), style = MaterialTheme.typography.bodyMedium) } },
        )
    }

    /** A translation's row: [label] (its language) over [item]'s name; a tap runs [onClick], its remove button hands null to [onChange]. */
    @JvmStatic
    @Composable
    fun TextEntryRow(label: String, item: TextItem, onClick: () -> Any?, onChange: (Any?) -> Any?) {
        ListItem(
            headlineContent = { Text(label) },
            modifier = Modifier.clickable { onClick() },
            supportingContent = { Text(item.name) },
            trailingContent = {
                IconButton({ onChange(null) }) { Icon(painterResource(R.drawable.ic_delete), stringResource(R.string.remove)) }
            },
        )
    }
}
