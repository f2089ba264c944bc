package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.CommunitySupportLambda;
import unnamed.UndoActivity;
import unnamed.BitmapUtil;

/**
 * Shows the community support screen by placing a remembered CommunitySupportLambda inside the
 * shared layout wrapper. The body is skipped unless this activity changed or the caller forces a
 * run. On invalidation, a CommunitySupportLambda built with the caller's flags calls this method
 * again. No getScreenKey override is present, so the inherited one applies.
 */
public final class CommunitySupportActivity extends UndoActivity {
    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;

    @Override
    public final void renderContent(int flags, Composer composer) {
        composer.startRestartGroup(482475664);
        int dirty = (composer.changed(this) ? 4 : 2) | flags;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The lambda key stays fixed, so the same lambda object survives recompositions, and
            // the wrapper sees only the activity's change bits from dirty.
            BitmapUtil.CONTENT_WRAPPER.LayoutContent(this, ComposableLambdaKt.rememberComposableLambda(1640517971, true, new CommunitySupportLambda(this), composer, 54), composer, 0x1b8 | dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        // Re-run this content when the scope is invalidated
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommunitySupportLambda(this, flags));
        }
    }
}
