package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ReviewScreens.showUserReviews and showReviewList: it calls the one that
 * built it again with the same arguments and the caller's flags.
 */
public final class ReviewLoadUpdate implements Function2 {
    public final ImageRepository target;
    public final String userId;
    public final String itemId;
    public final String itemName;
    public final boolean isOwner;
    public final int changed;
    public final byte kind;

    public ReviewLoadUpdate(ImageRepository target, String userId, String itemId, String itemName, boolean isOwner,
            int changed, byte kind) {
        this.target = target;
        this.userId = userId;
        this.itemId = itemId;
        this.itemName = itemName;
        this.isOwner = isOwner;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Kind 1 comes from showReviewList, kinds 0 and 2 from showUserReviews.
        if (this.kind == 1) {
            ReviewScreens.showReviewList(this.target, this.userId, this.itemId, this.itemName, this.isOwner,
                    (Composer) composer, flags);
        } else {
            ReviewScreens.showUserReviews(this.target, this.userId, this.itemId, this.itemName, this.isOwner,
                    (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
