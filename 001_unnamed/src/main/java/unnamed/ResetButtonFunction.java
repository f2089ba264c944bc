package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.R;

/**
 * Behaviour depends on kind: 0 returns the result of callback for a grid item's span scope, 1 draws the reset
 * button, and any other kind passes a rounded Progress to callback.
 */
public final class ResetButtonFunction implements Function2 {
    public final byte kind;
    public final Function1 callback;

    public ResetButtonFunction(Function1 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        final Function1 callback = this.callback;
        switch (b) {
            case 0: {
                // A lazy grid item's span (foundation's LazyGridIntervalContent): the item's span
                // block run in the span scope; the index is not read.
                androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) obj;
                return (androidx.compose.foundation.lazy.grid.GridItemSpan) callback.invoke(scope);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The button is drawn only when Q allows it; otherwise T() is called and nothing
                // is drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String label = StringResources_androidKt.stringResource(R.string.reset, composer, 0);
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    // The ClickAction is rebuilt only when callback changed or nothing was
                    // remembered yet, so recompositions reuse the same instance.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClickAction(callback, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionIcons.actionIcon(R.drawable.ic_reset_settings, label, 0, (Function0) remembered, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // A library upload's progress reporter (the upload task's): the stage and its
                // progress go on as one Progress, the stage by its ordinal.
                UploadStage valueKind = (UploadStage) obj;
                // The int cast truncates toward zero, so 0.987 becomes 0.98 and -0.987 becomes
                // -0.98.
                float floatValue = (Float) obj2;
                // Rounds the value down to two decimal places.
                callback.invoke(new Progress((int) (floatValue * 100.0F) / 100.0F, valueKind.ordinal()));
                return unit;
            }
        }
    }
}
