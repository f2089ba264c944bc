/*
 * Two-argument function taking a Composer and an Integer. It renders the my-reviews summary
 * through ReviewScreens.showMyReviewsSummary with the captured repository and enabled flag.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class MyReviewsSummaryFunction implements Function2 {
    public final byte variant;
    public final ImageRepository repository;
    public final boolean enabled;

    /**
     * The int argument is not stored. Only variant, repository and enabled are kept.
     */
    public MyReviewsSummaryFunction(ImageRepository imageRepository, boolean enabled, int i, byte b) {
        this.variant = b;
        this.repository = imageRepository;
        this.enabled = enabled;
    }

    /**
     * Both variants make the same call. obj2 must be an Integer or the cast throws, yet its value
     * is ignored and RecomposeScopeImplKt.updateChangedFlags(9) is passed regardless.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit.INSTANCE is returned from every branch. obj must be a Composer, or the cast throws
        // ClassCastException.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReviewScreens.showMyReviewsSummary(this.repository, this.enabled, composer3, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            default:
                Composer composer32 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReviewScreens.showMyReviewsSummary(this.repository, this.enabled, composer32, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
        }
    }
}
