package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUtils.NoticeRow's two lambdas: its restart block (made with the caller's changed flags:
 * NoticeRow again with the same arguments) and, kind 2, the update card's leading slot that shows
 * the notice row of the card's library.
 */
public final class NoticeRowLambda implements Function2 {
    public final LibraryRef info;
    public final String kind;
    public final int changed;
    public final byte slot;

    public NoticeRowLambda(LibraryRef info, String kind, int changed) {
        this.info = info;
        this.kind = kind;
        this.changed = changed;
        this.slot = 0;
    }

    public NoticeRowLambda(LibraryRef info, String kind, byte slot) {
        this.info = info;
        this.kind = kind;
        this.changed = 0;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        if (this.slot == 2) {
            int flags = ((Integer) changedFlags).intValue();
            if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
                ComposeUtils.NoticeRow(this.info, this.kind, c, 0);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        ComposeUtils.NoticeRow(this.info, this.kind, c, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
