package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A scaffold's snackbar slot (kind 0, the only kind built): material3's SnackbarHost showing the
 * screen's snackbars, with its default modifier and snackbar.
 */
public final class SnackbarFactory implements Function2 {
    public final SnackbarHostState state;
    public final byte kind;

    public SnackbarFactory(SnackbarHostState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // 6 leaves the modifier and the snackbar at their defaults.
            SnackbarHostKt.SnackbarHost(this.state, null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
