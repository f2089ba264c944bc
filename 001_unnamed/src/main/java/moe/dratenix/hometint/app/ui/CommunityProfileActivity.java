package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.CommunityProfileContent;
import unnamed.UndoActivity;
import unnamed.BitmapUtil;

/**
 * Shows a community profile screen through the shared layout wrapper, with CommunityProfileContent
 * as its remembered body. The class keeps no screen key of its own and relies on the inherited
 * getScreenKey. Skipping depends on whether this activity changed since the last composition. The
 * restart block built from the activity and the original flags reruns this method.
 */
public final class CommunityProfileActivity extends UndoActivity {
    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;

    @Override
    public final void renderContent(int flags, Composer composer) {
        composer.startRestartGroup(-1365579696);
        int dirty = (composer.changed(this) ? 4 : 2) | flags;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // For example, an unchanged activity with flags 0 yields dirty 2, so only bit 1
            // reaches the wrapper here.
            BitmapUtil.CONTENT_WRAPPER.LayoutContent(this, ComposableLambdaKt.rememberComposableLambda(-207537389, true, new CommunityProfileContent(this), composer, 54), composer, 0x1b8 | dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        // Re-run this content when the scope is invalidated
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommunityProfileContent(this, flags));
        }
    }
}
