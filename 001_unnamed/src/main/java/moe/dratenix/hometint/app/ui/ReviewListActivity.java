/*
 * Hosts the review list by wrapping a ReviewListContent lambda in the shared content wrapper, and
 * recomposes only when this activity or the incoming flags change.
 */
package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.BitmapUtil;
import unnamed.ReviewListContent;
import unnamed.UndoActivity;

/**
 * Full-screen host for the review list.
 */
public final class ReviewListActivity extends UndoActivity {
    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;

    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(66145150);
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
              // rememberComposableLambda keeps one lambda instance across recompositions, and
              // dirty & 0xe passes this activity's change bits to the wrapper along with the fixed
              // flags.
              BitmapUtil.CONTENT_WRAPPER.LayoutContent(this, ComposableLambdaKt.rememberComposableLambda(-1464199141, true, new ReviewListContent(this), composer, 54), composer, 0x1b8 | dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) return;
        scope.updateScope(new ReviewListContent(this, changed));
    }
}
