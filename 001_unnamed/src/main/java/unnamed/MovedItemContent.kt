// MovedItemContent: the home panel's "moved" row (StatusPanel): the app was moved here from the
// no-root edition, which is still installed, and [count] of the installed theme packs were
// installed by it (ChannelBuilder.build, ReadBytesCoroutine kind 12, loaded by ProviderLambda kind
// 11, which clears the record once that package is gone and the row with it). Its buttons keep
// it (ActionRunner2 kind 17: the record cleared, [counter] bumped, so the row goes; label
// LibraryScreenContent kind 17) or uninstall it (ViewLinkAction kind 11, the system's uninstall
// dialog). [counter] is the home screen's counter the count is loaded again on.
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import moe.dratenix.hometint.R

class MovedItemContent(
    private val count: Int,
    private val scope: LazyListScope,
    private val context: Context,
    private val counter: MutableIntState,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /** The row of a segmented section: its index, its shapes, the composer and the change bits. */
    override fun invoke(index: Any?, shapes: Any?, composer: Any?, changed: Any?): Any? {
        runRow(composer as Composer) {
            SegmentedListItem(
                shapes = shapes as ListItemShapes,
                supportingContent = { Text(pluralStringResource(R.plurals.moved_packs, count, count)) },
                trailingContent = {
                    Row {
                        TextButton(onClick = { ActionRunner2(context, counter, 17.toByte()).invoke() }) {
                            (LibraryScreenContent(17.toByte()) as (RowScope, Composer, Int) -> Any?)(this, currentComposer, 0)
                        }
                        TextButton(onClick = { ViewLinkAction(context, 11.toByte()).invoke() }) {
                            Text(stringResource(R.string.uninstall))
                        }
                    }
                },
                content = { Text(stringResource(R.string.moved_title)) },
            )
        }
        return kotlin.Unit
    }
}
