/*
 * Shows the community library screen by wrapping a CommunityLibraryComposable in the shared
 * layout. The lambda is remembered under a fixed key, so recompositions reuse one instance. The
 * body runs only when this activity changed or the caller forces it. The two-argument
 * CommunityLibraryComposable built with the flags is registered as the rerun for this method.
 */
package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.CommunityLibraryComposable;
import unnamed.UndoActivity;
import unnamed.BitmapUtil;

public final class CommunityLibraryActivity extends UndoActivity {
    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;

    @Override
    public final void renderContent(int flags, Composer composer) {
        composer.startRestartGroup(819145346);
        int dirty = (composer.changed(this) ? 4 : 2) | flags;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The wrapper receives this activity and the remembered lambda. dirty & 0xe passes on
            // whether the activity changed, so the wrapper can skip as well.
            BitmapUtil.CONTENT_WRAPPER.LayoutContent(this, ComposableLambdaKt.rememberComposableLambda(134565215, true, new CommunityLibraryComposable(this), composer, 54), composer, 0x1b8 | dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        // Re-run this content when the scope is invalidated
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommunityLibraryComposable(this, flags));
        }
    }
}
