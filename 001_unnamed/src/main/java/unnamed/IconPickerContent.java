package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.app.ui.IconPickerActivity;

/**
 * The one-argument constructor selects mode 1, the search app bar's navigation icon (the up
 * button, which closes the picker). The two-argument
 * constructor selects mode 0, which calls renderContent, and its int argument does not affect the mode.
 */
public final class IconPickerContent implements Function2 {
    public final byte mode;
    public final IconPickerActivity activity;

    public IconPickerContent(final IconPickerActivity activity) {
        this.mode = 1;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        final IconPickerActivity activity = this.activity;
        switch (mode) {
            default: {
                final Composer composer3 = (Composer)o;
                final int intValue = (Integer)o2;
                final int stability = IconPickerActivity.$stable;
                if (composer3.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    final boolean changed = composer3.changed((Object)activity);
                    Object o3 = composer3.rememberedValue();
                    // The callback is remembered and rebuilt only when activity changes, so
                    // the up button receives the same instance across recompositions.
                    if (changed || o3 == Composer.Companion.getEmpty()) {
                        o3 = new ImportDoneCallback(activity, (byte) 26);
                        composer3.updateRememberedValue(o3);
                    }
                    new NavigationContent((Function0)o3, false).invoke(composer3, 0);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return instance;
            }
            case 0: {
                final Composer composer4 = (Composer)o;
                ((Integer)o2).getClass();
                final int stability2 = IconPickerActivity.$stable;
                // Calls renderContent again with fixed changed flags; the o2 value is not used.
                activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer4);
                return instance;
            }
        }
    }

    public IconPickerContent(final IconPickerActivity activity, final int n) {
        this.mode = 0;
        this.activity = activity;
    }
}
