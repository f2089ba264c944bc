// ExpandedRows: the rows of a collapsible section under its header (ExpandableItem), shown while
// the section is expanded: each row's content gets its index and the segmented shapes of its
// place in the section, the header being its first place ([places] = the rows and the header).
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.Unit

class ExpandedRows(private val count: Int, private val content: ComposableLambda, private val places: Int) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = runRow(composer) {
        Column {
            for (index in 0 until count) {
                content.invoke(index, ListItemDefaults.segmentedShapes(index + 1, places), currentComposer, 0)
            }
        }
    }
}
