package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block ReviewScreens.showMyReviewsSummary hands its recompose scope: it calls
 * ReviewScreens.showMyReviewsSummary again with the same arguments and the caller's flags. The
 * kind tells the places that build it apart.
 */
public final class ReviewSummaryUpdate implements Function2 {
    public final ImageRepository target;
    public final boolean isOwner;
    public final int changed;
    public final byte kind;

    public ReviewSummaryUpdate(ImageRepository target, boolean isOwner, int changed, byte kind) {
        this.target = target;
        this.isOwner = isOwner;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReviewScreens.showMyReviewsSummary(this.target, this.isOwner, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
