/*
 * Shows the community page inside the shared layout wrapper, whose content is a remembered
 * composable lambda bound to this activity. getScreenKey returns the CommunityCategory destination
 * only when the intent has no "owner" extra; with an owner it returns null. CommunityPageContent
 * serves twice: with one argument it is the page content, and with the activity and flags it is
 * the block that reruns this method.
 */
package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.CommunityCategory;
import unnamed.CommunityPageContent;
import unnamed.UndoActivity;
import unnamed.NavDestination;
import unnamed.BitmapUtil;

public final class CommunityActivity extends UndoActivity {
    @Override
    public final NavDestination getScreenKey() {
        String owner = getIntent().getStringExtra("owner");
        if (owner == null) {
            return CommunityCategory.INSTANCE;
        }
        return null;
    }

    @Override
    public final void renderContent(int flags, Composer composer) {
        composer.startRestartGroup(-2012817002);
        int dirty = (composer.changed(this) ? 4 : 2) | flags;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // rememberComposableLambda keeps one lambda instance per key across recompositions.
            // dirty & 0xe forwards only this activity's change bits to the wrapper, beside the
            // constant 0x1b8.
            BitmapUtil.CONTENT_WRAPPER.LayoutContent(this, ComposableLambdaKt.rememberComposableLambda(460189081, true, new CommunityPageContent(this), composer, 54), composer, 0x1b8 | dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        // Re-run this content when the scope is invalidated
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommunityPageContent(this, flags));
        }
    }
}
