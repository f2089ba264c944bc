package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The reviews page's next page (CommunityExportAction case 4, run on the IO dispatcher when the
 * page's "more" button is pressed): the library [id]'s reviews on the community [source] after the
 * [reviews] already held, in the page's filter ([filter]: true for the up votes, false for the down
 * votes, null for all), as CommunityApi.fetchLibraryReviews gives them. The result is a
 * kotlin.Result: the page, or the failure the caller reports. [kind] is 3, the only kind built.
 */
class ReviewLoadTask(
    private val context: Context,
    private val source: String,
    private val id: String,
    private val reviews: MutableState<List<Review>>,
    private val filter: MutableState<*>,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        runCatching {
            CommunityApi.INSTANCE.fetchLibraryReviews(context, source, id, reviews.value.size, filter.value as Boolean?)
        }
}
