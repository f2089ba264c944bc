package moe.dratenix.hometint.app.ui;

import unnamed.DirectionBadge;
import unnamed.ReviewListContent;
import unnamed.ThemeActions;
import unnamed.UndoActivity;
import unnamed.gw0;
import unnamed.yb2;

/**
 * Full-screen host for the review list.
 */
public final class ReviewListActivity extends UndoActivity {
    @Override
    public final void renderContent(int changed, gw0 composer) {
        composer.a0(66145150);
        int dirty = (composer.f(this) ? 4 : 2) | changed;
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
              // & binds tighter than |, so the flags are 0x1b8 | (dirty & 0xe); for dirty 4 that
              // gives 0x1bc.
              DirectionBadge.DEFAULT.show(this, ThemeActions.composable(-1464199141, new ReviewListContent(this), composer), composer, 0x1b8 | dirty & 0xe);
        } else {
            composer.T();
        }
        yb2 scope = composer.s();
        if (scope == null) return;
        scope.d = new ReviewListContent(this, changed);
    }
}
