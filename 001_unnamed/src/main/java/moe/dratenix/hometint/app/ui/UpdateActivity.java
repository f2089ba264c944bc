package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import unnamed.ImageRepository;
import unnamed.ScreenUpdate;
import unnamed.UndoActivity;
import unnamed.UnitAction;
import unnamed.UpdateSection;

/**
 * Full-screen host for the update screen.
 */
public final class UpdateActivity extends UndoActivity {
    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;

    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(2045319664);
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
              ImageRepository repo = new ImageRepository(this);
              Object value = composer.rememberedValue();
              // Rebuilt only when dirty & 0xe is exactly 4 or the stored value is Composer.Companion.getEmpty(); for dirty
              // 6 the stored action is reused.
              if ((dirty & 0xe) == 4 || value == Composer.Companion.getEmpty()) { value = new UnitAction(this, (byte) 1); composer.updateRememberedValue(value); }
              UpdateSection.composeUpdateSection(repo, (Function0) value, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) return;
        scope.updateScope(new ScreenUpdate((byte) 10, changed, this));
    }
}
