/*
 * Two-argument composable lambda bound to a `ReviewListActivity`. The one-argument constructor
 * fixes kind 0 and the two-argument constructor fixes kind 1; the int passed to it is ignored.
 * `invoke` takes the composer and the `$changed` flags as its arguments and always returns `Unit`.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.app.ui.ReviewListActivity;

public final class ReviewListContent implements Function2 {
    public final byte kind;
    public final ReviewListActivity activity;

    public ReviewListContent(ReviewListActivity activity) {
        this.kind = 0;
        this.activity = activity;
    }

    public ReviewListContent(ReviewListActivity activity, int ignored) {
        this.kind = 1;
        this.activity = activity;
    }

    /**
     * Kind 0 shows the reviews summary, and a missing "received" extra counts as true. Any other
     * kind hands its content to the activity's renderContent.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {

        Unit returnUnchanged = Unit.INSTANCE;

        ReviewListActivity screen = this.activity;

        Composer composer3 = (Composer) composer;
        Integer dirty = (Integer) changed;

        switch (this.kind) {
            case 0: {
                int flags = dirty;
                int marker = ReviewListActivity.$stable;
                // The body is skipped when the flags' low two bits are exactly 2, meaning nothing
                // changed and execution is not forced.
                if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // A new `ImageRepository` around the activity is built on every execution of
                    // this branch.
                    ReviewScreens.showMyReviewsSummary(new ImageRepository(screen),
                            screen.getIntent().getBooleanExtra("received", true), composer3, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            }
            default: {
                int marker = ReviewListActivity.$stable;
                // The changed flags passed on come from `updateChangedFlags(1)`; bit 1 is the bit
                // that forces execution in `shouldExecute` calls like the one above.
                screen.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer3);
            }
        }

        return returnUnchanged;
    }
}
