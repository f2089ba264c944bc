// AboutRows: the about screen's rows written in Kotlin for AboutBody (AboutScreenSupport's list):
// the app's row led by its author's picture (ContextTask's produced state), the support row that
// opens the support links, and the contributors' section (ContributorsLoader's list of each
// contributor with the picture loaded at the list-avatar size), a row opening the contributor's
// profile page.
@file:JvmName("AboutRows")

package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.Unit
import moe.dratenix.hometint.R

/**
 * The about list's head: the app's name and version, led by its author's picture when one is
 * loaded, opening the author's page; then, when [onSupport] is given (the app has support links),
 * the "Support the project" row.
 */
fun aboutHead(scope: LazyListScope, avatar: Bitmap?, onAuthor: () -> Unit, onSupport: (() -> Unit)?) {
    val count = if (onSupport != null) 2 else 1
    scope.item("app", "about") {
        val context = LocalContext.current
        val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
        SegmentedListItem(
            onClick = onAuthor,
            shapes = ListItemDefaults.segmentedShapes(0, count),
            leadingContent = avatar?.let { { avatarImage(it) } },
            supportingContent = version?.let { { Text(stringResource(R.string.version_value, it)) } },
        ) {
            Text(stringResource(R.string.app_name))
        }
    }
    if (onSupport != null) {
        scope.item("support", "about") {
            SegmentedListItem(
                onClick = onSupport,
                shapes = ListItemDefaults.segmentedShapes(1, count),
                leadingContent = { Icon(painterResource(R.drawable.ic_favorite), null) },
            ) {
                Text(stringResource(R.string.about_support))
            }
        }
    }
}

/**
 * The contributors' section: a gap, then one row a contributor (their picture, when loaded, and
 * login) opening their profile page. No contributors, no section.
 */
fun contributorSection(scope: LazyListScope, contributors: List<Pair<Contributor, Bitmap?>>, context: Context) {
    if (contributors.isEmpty()) {
        return
    }
    scope.item(null, "gap") { Spacer(Modifier.height(8.dp)) }
    val count = contributors.size
    scope.items(count, { index -> "contributor:" + contributors[index].first.id }) { index ->
        val (contributor, avatar) = contributors[index]
        contributorRow(contributor, avatar, ListItemDefaults.segmentedShapes(index, count)) {
            // A failure to open the page (no browser) is ignored.
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/" + contributor.login)))
            }
        }
    }
}

@Composable
private fun contributorRow(contributor: Contributor, avatar: Bitmap?, shapes: ListItemShapes, onClick: () -> Unit) {
    SegmentedListItem(
        onClick = onClick,
        shapes = shapes,
        leadingContent = avatar?.let { { avatarImage(it) } },
    ) {
        Text(contributor.login)
    }
}

@Composable
private fun avatarImage(bitmap: Bitmap) {
    // 40 dp: AboutScreenSupport.Dimens.IMAGE_SIZE (that file is still out of the build).
    Image(bitmap.asImageBitmap(), null, Modifier.size(40.dp).clip(CircleShape))
}
