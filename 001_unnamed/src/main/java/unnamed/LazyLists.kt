// LazyLists: foundation's LazyColumn as the Java files call it (`column`: the modifier, the list's
// state, the content padding, five slots and a flag that the callers (AppListLambda kind 0, the
// apps list; ComposableSwitchLambda's pages) leave at their defaults, the list's content, the
// composer, a change word and a default mask, whose bits 0 to 2 leave the modifier, the state and
// the padding at LazyColumn's own).
@file:JvmName("LazyLists")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit

/** A lazy column of [content]; a slot whose default bit is set (or that is null) takes LazyColumn's default. */
fun column(
    modifier: Modifier?,
    state: LazyListState?,
    contentPadding: PaddingValues?,
    unused3: Any?,
    unused4: Any?,
    unused5: Any?,
    unusedFlag: Boolean,
    unused7: Any?,
    unused8: Any?,
    content: (LazyListScope) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runRow(composer) {
    LazyColumn(
        modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
        state = if ((defaults and 2) != 0 || state == null) rememberLazyListState() else state,
        contentPadding = if ((defaults and 4) != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
        content = content,
    )
}
