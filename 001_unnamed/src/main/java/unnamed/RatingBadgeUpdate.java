package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block ReviewScreens.showRatingBadge hands its recompose scope: it calls
 * ReviewScreens.showRatingBadge again with the same arguments and the caller's flags. The kind
 * tells the places that build it apart.
 */
public final class RatingBadgeUpdate implements Function2 {
    public final int positive;
    public final int negative;
    public final int changed;
    public final byte kind;

    public RatingBadgeUpdate(int positive, int negative, int changed, byte kind) {
        this.positive = positive;
        this.negative = negative;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReviewScreens.showRatingBadge(this.positive, this.negative, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
