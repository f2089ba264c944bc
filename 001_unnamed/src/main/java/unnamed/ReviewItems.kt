// ReviewItems: two items of a library's reviews page (DetailContent) that no other file holds:
// `LoadingLambda` (kind 1: the page's loading item: material3's loading indicator while the page
// loads, else the load failed: that in words and a retry button counting the reload key up, so
// ReviewScreens' loader runs again) and `MineSection` (the "Your review" section's row: the
// account's own review as a card whose edit opens the editor, else a row to write one, which
// opens the editor or first has the installed library downloaded, both through
// ReviewScreens.requestDownloadIfNeeded; with the page's reason why not yet, as a server error
// is told, while the account may not review).
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import moe.dratenix.hometint.R

@Suppress("UNUSED_PARAMETER")
class LoadingLambda(private val loading: State<Any?>, private val reload: MutableIntState, kind: Byte) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runRow(composer) {
        if (loading.value == true) {
            loadingIndicator(Modifier.padding(16.dp))
        } else {
            Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.review_load_failed), Modifier.weight(1f))
                TextButton(onClick = { reload.intValue += 1 }) { Text(stringResource(R.string.retry)) }
            }
        }
    }
}

@Suppress("UNUSED_PARAMETER")
class MineSection(
    private val review: Review?,
    private val itemId: String?,
    private val page: ReviewPage,
    private val installed: Boolean,
    private val editing: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val actions: ReviewActions,
    private val source: String?,
    private val resources: Resources,
    snackbar: SnackbarHostState,
    private val reload: MutableIntState,
    private val pageState: MutableState<Any?>,
    private val libraryState: MutableState<Any?>,
) : Function4<Int, ListItemShapes, Composer, Int, Unit> {
    private fun open() {
        ReviewScreens.requestDownloadIfNeeded(installed, scope, pageState, editing, libraryState, actions, context, source, reload)
    }

    override fun invoke(index: Int, shapes: ListItemShapes, composer: Composer, changed: Int) = runRow(composer) {
        val review = review
        if (review != null) {
            ReviewScreens.showReviewCard(review, itemId, shapes, null, actions.buildMenuItems(review, false, page.isAuthor),
                { open() }, currentComposer, 0, 8)
        } else {
            val reason = page.reason
            SegmentedListItem(
                onClick = { open() },
                shapes = shapes,
                enabled = page.canReview || (reason == "not_downloaded" && installed),
                leadingContent = { Icon(painterResource(R.drawable.ic_rate_review), null) },
                supportingContent = if (page.canReview || reason.isNullOrEmpty()) null else {
                    { Text(ReportDialogs.errorMessage(resources, ApiException(reason, 0))) }
                },
            ) { Text(stringResource(R.string.review_write)) }
        }
    }
}
