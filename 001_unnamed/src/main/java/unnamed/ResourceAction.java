/*
 * Deferred two-argument composable call that renders a review screen from the repository, three
 * strings and flag it captured. It receives a composer and changed flags, picks the screen by its
 * variant byte and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Calls one of the ReviewScreens functions, chosen by variant
public final class ResourceAction implements Function2 {
    public final byte variant;
    public final ImageRepository repository;
    public final String first;
    public final String second;
    public final String third;
    public final boolean flag;

    public ResourceAction(ImageRepository repository, String first, String second, String third, boolean flag, int mask, byte variant) {
        this.variant = variant;
        this.repository = repository;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed to the screen come from updateChangedFlags(9), whatever value
        // changedArg holds.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        switch (variant) {
            case 0:
                ReviewScreens.showReviewList(this.repository, this.first, this.second, this.third, this.flag, composer, changed);
                break;
            case 1:
                ReviewScreens.showUserReviews(this.repository, this.first, this.second, this.third, this.flag, composer, changed);
                break;
            // Any variant other than 1, e.g. 2, shows the review list, the same as 0.
            default:
                ReviewScreens.showReviewList(this.repository, this.first, this.second, this.third, this.flag, composer, changed);
                break;
        }

        return Unit.INSTANCE;
    }
}
