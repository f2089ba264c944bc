/*
 * A Function2 that Compose invokes with a composer and a changed value. Invoking it calls
 * ReviewScreens.showRatingBadge again with the two stored ints. Every variant makes the same call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IntArgComposeAction implements Function2 {

    public final byte variant;
    public final int firstArg;
    public final int secondArg;

    public IntArgComposeAction(int firstArg, int secondArg, int ignored, byte variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        byte variant = this.variant;

        Unit unit = Unit.INSTANCE;
        int secondArg = this.secondArg;
        int firstArg = this.firstArg;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();

        // Both branches pass the flag 1 through updateChangedFlags, not the caller's flag value.
        switch (variant) {
            case 0: {
                ReviewScreens.showRatingBadge(firstArg, secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                ReviewScreens.showRatingBadge(firstArg, secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
