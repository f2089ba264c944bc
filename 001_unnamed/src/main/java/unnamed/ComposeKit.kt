// ComposeKit: the two helpers ComposableSwitchLambda kind 15 calls with its composer while it
// lays out a page's list (a LazyColumn whose scroll position it keeps per key): the list's
// content padding, which is the padding the page is handed (its scaffold's inner padding), and the
// list's modifier, which fills the page. ComposeKit's other uses are in copies of library code.
@file:JvmName("ComposeKit")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The content padding of the list on [page]: the page's own padding. */
@Suppress("UNUSED_PARAMETER")
fun paddingFor(page: PaddingValues, composer: Composer): PaddingValues = page

/** The modifier of the list that [state] scrolls: it fills its page. */
@Suppress("UNUSED_PARAMETER")
fun stateFor(state: LazyListState, composer: Composer): Modifier = Modifier.fillMaxSize()
