/*
 * Shows creator statistics by wrapping a remembered CreatorStatsContent in the shared layout. The
 * body reruns only when this activity changed or the caller forces it. A CreatorStatsContent built
 * with the original flags is registered to call this method again. No screen key is set here, so
 * the inherited getScreenKey applies.
 */
package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.CreatorStatsContent;
import unnamed.UndoActivity;
import unnamed.BitmapUtil;

public final class CreatorStatsActivity extends UndoActivity {
    @Override
    public final void renderContent(int flags, Composer composer) {
        composer.startRestartGroup(547865402);
        int dirty = (composer.changed(this) ? 4 : 2) | flags;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // dirty & 0xe forwards this activity's change bits to the wrapper beside the constant
            // 0x1b8.
            BitmapUtil.CONTENT_WRAPPER.LayoutContent(this, ComposableLambdaKt.rememberComposableLambda(800717821, true, new CreatorStatsContent(this), composer, 54), composer, 0x1b8 | dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        // Re-run this content when the scope is invalidated
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CreatorStatsContent(this, flags));
        }
    }
}
