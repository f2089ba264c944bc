package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks that capture nothing, by kind. Kind 25 is what a theme's deletion (LaunchAction,
 * ThemeActionContinuation stage 12) runs when the theme could not be moved aside: nothing was
 * changed, so there is nothing to put back (the stage itself reports the failure).
 */
public final class LaunchSetup implements Function0 {
    public final byte kind;

    public LaunchSetup(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 25) {
            throw new IllegalStateException("LaunchSetup kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
