/*
 * Shows the detail screen for one app component named by the intent's "component" extra, or, when
 * that extra is missing, only launches a one-time effect. getScreenKey and renderContent read the
 * same extra, so a destination key exists exactly when content is drawn for a component.
 * renderContent opens a restart group and decides from the change bits whether to run its body.
 * Both paths close that group before returning and register a rerun that uses the original flags.
 */
package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.AppDetailKey;
import unnamed.ScreenUpdate;
import unnamed.IconPickerScreen;
import unnamed.ImageRepository;
import unnamed.SuspendDispatcher;
import unnamed.UndoActivity;
import unnamed.NavDestination;

public final class AppDetailActivity extends UndoActivity {
    @Override
    public final NavDestination getScreenKey() {
        // A missing extra yields a null key rather than an exception.
        String component = getIntent().getStringExtra("component");
        if (component != null) {
            return new AppDetailKey(component);
        }
        return null;
    }

    @Override
    public final void renderContent(int flags, Composer composer) {
        composer.startRestartGroup(1344528196);
        // The change bits hold 4 if this activity changed since the last composition, else 2,
        // merged with the caller's flags. For example, an unchanged activity with flags 0 gives
        // dirty 2, and (2 & 3) == 2 lets the body be skipped.
        int dirty = (composer.changed(this) ? 4 : 2) | flags;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String component = getIntent().getStringExtra("component");
            if (component != null) {
                // Separate replace groups for the two branches keep their remembered slots apart,
                // so switching branch never reuses the other branch's stored values.
                composer.startReplaceGroup(-25318050);
                // A new repository is built each time this body runs; it is not remembered.
                ImageRepository repository = new ImageRepository(this);
                IconPickerScreen.resolveComponentTarget(64, repository, composer, component);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-25391086);
                // This is true only when bits 1 to 3 equal 4, meaning this activity changed. A
                // fresh dispatcher then replaces the stored one; otherwise the remembered one is
                // reused.
                boolean repository = (dirty & 14) == 4;
                Object value = composer.rememberedValue();
                if ((repository || value == Composer.Companion.getEmpty())) {
                    value = new SuspendDispatcher(this, null, (byte) 0);
                    composer.updateRememberedValue(value);
                }
                // Keyed on Unit, the effect starts once when this branch enters composition and is
                // not restarted by later recompositions.
                EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) value, composer, 0);
                composer.endReplaceGroup();
                // Without a component the screen only runs its effect and stops here
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ScreenUpdate((byte) 0, flags, this));
                }
                // Returning here after closing the group keeps the shared endRestartGroup below
                // from closing it a second time.
                return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Re-run this content when the scope is invalidated
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenUpdate((byte) 0, flags, this));
        }
    }
}
