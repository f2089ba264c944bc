// CommunityParts: small community pieces no file held, written from their callers: the catalog's
// footer (CommunityScreen: after the catalog's rows, the note that the community's operator runs
// it), a list of texts (CommunityLambda kind 0) and a library's community section
// (LibraryDetailsScreen's "community" item, CommunitySectionLambda: the community's title where
// given, then its row opening the library's page there).
@file:JvmName("CommunityParts")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import moe.dratenix.hometint.R

/** The catalog's last item: who runs the community, in small text under its rows. */
@JvmField
val catalogFooter: @Composable LazyItemScope.() -> kotlin.Unit = {
    Text(
        stringResource(R.string.community_third_party_body),
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/** [items] one under another, each as its text. */
@Composable
fun renderItems(items: List<*>) {
    Column {
        for (item in items) Text(item.toString(), style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * A library's community section, one row at [index] of its section: with [title] the community's
 * name first, then the row ([label], [subtitle]) opening the library's page on the community at
 * [url]; the library's community id is [remoteId]'s value (the row does nothing while it is null).
 */
class CommunitySectionLambda(
    private val context: Context,
    private val url: String,
    private val remoteId: MutableState<*>,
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
            val id = remoteId.value as String?
            SegmentedListItem(
                onClick = { if (id != null) ScoreRules.open(context, id, url, library.identity.name ?: library.title, false) },
                shapes = shapes as ListItemShapes,
                leadingContent = { Icon(painterResource(R.drawable.ic_reviews), null) },
                supportingContent = subtitle?.let { { Text(it) } },
                content = { Text(label ?: stringResource(R.string.library_view_community)) },
            )
        }
    }
}
