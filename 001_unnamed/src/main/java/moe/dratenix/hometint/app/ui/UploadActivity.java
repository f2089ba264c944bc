package moe.dratenix.hometint.app.ui;

import unnamed.DirectionBadge;
import unnamed.ThemeActions;
import unnamed.UndoActivity;
import unnamed.UploadRunner;
import unnamed.gw0;
import unnamed.yb2;

public final class UploadActivity extends UndoActivity {
    @Override
    public final void renderContent(int changed, gw0 composer) {
        composer.a0(615273712);
        int dirty = (composer.f(this) ? 4 : 2) | changed;
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
              // The flags are 0x1b8 | (dirty & 0xe), since & binds first; dirty 2 gives 0x1ba.
              DirectionBadge.DEFAULT.show(this, ThemeActions.composable(1206347571, new UploadRunner(this), composer), composer, 0x1b8 | dirty & 0xe);
        } else {
            composer.T();
        }
        yb2 scope = composer.s();
        if (scope == null) return;
        scope.d = new UploadRunner(this, changed);
    }
}
