package moe.dratenix.hometint.app.ui;

import unnamed.ImageRepository;
import unnamed.NavDestination;
import unnamed.ScreenUpdate;
import unnamed.ThemesKey;
import unnamed.ThemesScreen;
import unnamed.UndoActivity;
import unnamed.gw0;
import unnamed.yb2;

/**
 * Top-level Themes host. Renders {@link ThemesScreen}.
 */
public final class ThemesActivity extends UndoActivity {
    @Override
    public final void renderContent(int changed, gw0 composer) {
        composer.a0(-36428912);
        int dirty = (composer.f(this) ? 4 : 2) | changed;
        // (dirty & 3) != 2 is false for dirty 2 or 6; then T() runs instead of rendering the
        // screen.
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
              ThemesScreen.show(new ImageRepository(this), composer, 8);
        } else {
            composer.T();
        }
        yb2 scope = composer.s();
        if (scope == null) return;
        // Registered with the original `changed`, not `dirty`.
        scope.d = new ScreenUpdate((byte) 9, changed, this);
    }

    @Override public final NavDestination getScreenKey() {
        return ThemesKey.INSTANCE;
    }
}
