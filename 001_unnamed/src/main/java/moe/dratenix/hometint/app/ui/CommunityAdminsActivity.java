/*
 * Shows the community admins screen by passing a remembered AdminsContentLambda to the shared
 * layout wrapper. There is no getScreenKey override here, so the inherited key applies. When the
 * composer allows skipping, the group is skipped and the previous layout stays. A second
 * AdminsContentLambda that holds the flags reruns this method on invalidation.
 */
package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.AdminsContentLambda;
import unnamed.UndoActivity;
import unnamed.BitmapUtil;

public final class CommunityAdminsActivity extends UndoActivity {
    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;

    @Override
    public final void renderContent(int flags, Composer composer) {
        composer.startRestartGroup(1721333388);
        int dirty = (composer.changed(this) ? 4 : 2) | flags;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Only bits 1 to 3 of dirty, the change state of this activity, reach the wrapper
            // alongside the constant 0x1b8.
            BitmapUtil.CONTENT_WRAPPER.LayoutContent(this, ComposableLambdaKt.rememberComposableLambda(1075110633, true, new AdminsContentLambda(this), composer, 54), composer, 0x1b8 | dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        // Re-run this content when the scope is invalidated
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AdminsContentLambda(this, flags));
        }
    }
}
