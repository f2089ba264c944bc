/*
 * Hosts the app list, either as a plain browsing screen or, when the intent's "pick" extra is
 * true, as a picker. In pick mode getScreenKey returns null instead of AppsKey. renderContent
 * passes the same flag to AppPicker, together with a repository and a remembered callback bound to
 * this activity. The body runs only when this activity changed or the caller forces it; otherwise
 * the earlier output is kept.
 */
package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import unnamed.AppListUtils;
import unnamed.AppsKey;
import unnamed.MultiActionFunction;
import unnamed.ImageRepository;
import unnamed.ComposeLambda2;
import unnamed.UndoActivity;
import unnamed.NavDestination;

public final class AppsActivity extends UndoActivity {
    @Override
    public final NavDestination getScreenKey() {
        // A missing extra counts as false, which gives the AppsKey destination.
        boolean pick = getIntent().getBooleanExtra("pick", false);
        if (pick) return null;
        return AppsKey.INSTANCE;
    }

    @Override
    public final void renderContent(int flags, Composer composer) {
        composer.startRestartGroup(906182672);
        int dirty = (composer.changed(this) ? 4 : 2) | flags;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean pick = getIntent().getBooleanExtra("pick", false);
            ImageRepository repository = new ImageRepository(this);
            // Bits 1 to 3 equal 4 only when this activity changed; for example, dirty 4 gives 4 &
            // 14 == 4. In that case the callback is rebuilt with the current instance.
            boolean repository2 = (dirty & 14) == 4;
            Object value = composer.rememberedValue();
            if ((repository2 || value == Composer.Companion.getEmpty())) {
                value = new MultiActionFunction(this, (byte) 10);
                composer.updateRememberedValue(value);
            }
            // The same pick value decides both the null screen key and the picker mode, so the two
            // stay in step.
            AppListUtils.AppPicker(repository, pick, (Function1) value, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // Re-run this content when the scope is invalidated
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The caller's flags, not dirty, go to the rerun, so the change check is computed
            // afresh.
            scope.updateScope(new ComposeLambda2((byte) 10, flags, this));
        }
    }

    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;
}
