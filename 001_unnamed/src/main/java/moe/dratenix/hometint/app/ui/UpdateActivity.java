package moe.dratenix.hometint.app.ui;

import unnamed.ImageRepository;
import unnamed.ScreenUpdate;
import unnamed.UndoActivity;
import unnamed.UnitAction;
import unnamed.UpdateSection;
import unnamed.gw0;
import unnamed.j60;
import unnamed.yb2;
import unnamed.yu0;

/**
 * Full-screen host for the update screen.
 */
public final class UpdateActivity extends UndoActivity {
    @Override
    public final void renderContent(int changed, gw0 composer) {
        composer.a0(2045319664);
        int dirty = (composer.f(this) ? 4 : 2) | changed;
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
              ImageRepository repo = new ImageRepository(this);
              Object value = composer.N();
              // Rebuilt only when dirty & 0xe is exactly 4 or the stored value is j60.a; for dirty
              // 6 the stored action is reused.
              if ((dirty & 0xe) == 4 || value == j60.a) { value = new UnitAction(this, (byte) 1); composer.i0(value); }
              UpdateSection.composeUpdateSection(repo, (yu0) value, composer, 8);
        } else {
            composer.T();
        }
        yb2 scope = composer.s();
        if (scope == null) return;
        scope.d = new ScreenUpdate((byte) 10, changed, this);
    }
}
