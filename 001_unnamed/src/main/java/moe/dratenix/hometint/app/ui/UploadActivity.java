/*
 * Hosts the upload flow: renderContent wraps an UploadRunner built for this activity in the shared
 * content wrapper. It then registers a second UploadRunner, carrying the changed flags, to rerun
 * renderContent.
 */
package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.BitmapUtil;
import unnamed.UndoActivity;
import unnamed.UploadRunner;

public final class UploadActivity extends UndoActivity {
    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;

    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(615273712);
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
              // rememberComposableLambda keeps the runner lambda across recompositions, and dirty
              // & 0xe passes on whether this activity changed.
              BitmapUtil.CONTENT_WRAPPER.LayoutContent(this, ComposableLambdaKt.rememberComposableLambda(1206347571, true, new UploadRunner(this), composer, 54), composer, 0x1b8 | dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) return;
        scope.updateScope(new UploadRunner(this, changed));
    }
}
