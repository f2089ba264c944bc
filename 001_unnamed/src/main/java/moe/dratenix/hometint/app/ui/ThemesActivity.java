/*
 * Hosts the themes screen: each composition passes a new ImageRepository bound to this activity to
 * ThemesScreen, and getScreenKey reports ThemesKey.
 */
package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ImageRepository;
import unnamed.NavDestination;
import unnamed.ScreenUpdate;
import unnamed.ThemesKey;
import unnamed.ThemesScreen;
import unnamed.UndoActivity;

/**
 * Top-level Themes host. Renders {@link ThemesScreen}.
 */
public final class ThemesActivity extends UndoActivity {
    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(-36428912);
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        // The body is skipped when neither this activity nor the incoming flags changed, and
        // skipToGroupEnd then keeps the earlier output.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
              ThemesScreen.show(new ImageRepository(this), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) return;
        // The restart lambda reuses the caller's changed flags.
        scope.updateScope(new ScreenUpdate((byte) 9, changed, this));
    }

    @Override public final NavDestination getScreenKey() {
        return ThemesKey.INSTANCE;
    }
}
