/*
 * Shows the chain screen under the ChainKey destination. Each time the body runs, it builds a
 * fresh image repository and hands it to ChainContent.render. When this activity has not changed
 * and the caller does not force a run, the composer skips to the group end and keeps the earlier
 * output.
 */
package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ChainContent;
import unnamed.ChainKey;
import unnamed.ImageRepository;
import unnamed.ComposeLambda2;
import unnamed.UndoActivity;
import unnamed.NavDestination;

public final class ChainActivity extends UndoActivity {
    public static final int $stable = 8;

    @Override
    public final NavDestination getScreenKey() {
        return ChainKey.INSTANCE;
    }

    @Override
    public final void renderContent(int flags, Composer composer) {
        composer.startRestartGroup(-1147195034);
        int dirty = (composer.changed(this) ? 4 : 2) | flags;
        // Example: dirty 4 (changed, flags 0) gives 4 & 3 == 0, which differs from 2, so the body
        // runs.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ImageRepository repository = new ImageRepository(this);
            ChainContent.render(repository, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // Re-run this content when the scope is invalidated
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block receives the caller's original flags rather than dirty.
            scope.updateScope(new ComposeLambda2((byte) 16, flags, this));
        }
    }
}
