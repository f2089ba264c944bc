package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import unnamed.PackEditScreen;
import unnamed.ImageRepository;
import unnamed.LambdaDispatch;
import unnamed.PackEditCallback;
import unnamed.UndoActivity;

/**
 * Full-screen host for the editor of one pack, given by the `package` extra.
 */
public final class PackEditActivity extends UndoActivity {
    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(-1215056784);
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ImageRepository repo = new ImageRepository(this);
            // A missing extra reaches the editor as null.
            String packageName = getIntent().getStringExtra("package");
            Object value = composer.rememberedValue();
            // Same rebuild rule as elsewhere: dirty & 0xe must be exactly 4, or the stored value
            // must be Composer.Companion.getEmpty().
            if ((dirty & 0xe) == 4 || value == Composer.Companion.getEmpty()) {
                value = new PackEditCallback(this, (byte) 8);
                composer.updateRememberedValue(value);
            }
            PackEditScreen.show(repo, packageName, (Function0) value, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) return;
        scope.updateScope(new LambdaDispatch((byte) 22, changed, this));
    }

    public static final int $stable = 8;
}
