/*
 * Shows the icon pack list under the IconPacksKey destination. Each time the body runs, it builds
 * a new image repository and passes it to IconPacksScreen.show. When neither this activity changed
 * nor the caller forces a run, the composer skips to the group end and the earlier output stays.
 */
package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.IconPacksKey;
import unnamed.ImageRepository;
import unnamed.LambdaDispatch;
import unnamed.UndoActivity;
import unnamed.NavDestination;
import unnamed.IconPacksScreen;

public final class IconPacksActivity extends UndoActivity {
    @Override
    public final NavDestination getScreenKey() {
        return IconPacksKey.INSTANCE;
    }

    @Override
    public final void renderContent(int flags, Composer composer) {
        composer.startRestartGroup(-63370138);
        int dirty = (composer.changed(this) ? 4 : 2) | flags;
        // Example: dirty 2 (unchanged, flags 0) gives 2 & 3 == 2, so the body may be skipped
        // unless bit 0 is set.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ImageRepository repository = new ImageRepository(this);
            IconPacksScreen.show(repository, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // Re-run this content when the scope is invalidated
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun holds the caller's flags rather than dirty, so the change check starts
            // again.
            scope.updateScope(new LambdaDispatch((byte) 4, flags, this));
        }
    }

    public static final int $stable = 8;
}
