/*
 * A Compose content lambda that picks one of two bodies by kind. Kind 0 draws a text label in a
 * row, and the flag chooses between the save-anyway and share-anyway strings. Any other kind draws
 * an empty-state panel with the ic_reviews icon in a lazy list item, and the flag chooses between
 * its two message strings.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import moe.dratenix.hometint.R;

public final class PackActionHandler implements Function3 {
    public final byte kind;
    public final boolean flag;

    public PackActionHandler(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Composer current;
        int value;
        switch (this.kind) {
            case 0: {
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                current = composer;
                value = changed & 1;
                boolean hasChanges = false;
                // Bit 0 of changed is passed on, and the group counts as changed unless bits 0 and
                // 4 together read exactly 16: changed 16 gives false, while 0 or 17 gives true.
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }

                if (current.shouldExecute(hasChanges, value)) {
                    value = this.flag ? R.string.pack_save_anyway : R.string.pack_share_anyway;
                    MaterialText.text(StringResources_androidKt.stringResource(value, current, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    // When nothing changed and skipping is allowed, the output from the previous
                    // composition is kept.
                    composer.skipToGroupEnd();
                }

                break;
            }
            default: {
                LazyItemScope holder = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                holder.getClass();
                current = composer;
                value = changed & 1;
                boolean hasChanges = false;
                // Uses the same change test as the row branch.
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }

                if (current.shouldExecute(hasChanges, value)) {
                    value = this.flag ? R.string.review_none : R.string.review_none_written;
                    ComposableConstants.emptyState(StringResources_androidKt.stringResource(value, current, 0), R.drawable.ic_reviews,
                            null, false, null, null, composer, 0, 60);
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
