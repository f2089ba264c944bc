package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A scaffold's snackbar slot (kind 1: the icon picker's): material3's SnackbarHost showing the
 * given host state's snackbars, with its own modifier and snackbar.
 */
public final class SnackbarHostContent implements Function2 {
    public final SnackbarHostState hostState;
    public final byte kind;

    public SnackbarHostContent(SnackbarHostState hostState, byte kind) {
        this.hostState = hostState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Default mask 6: the modifier and the snackbar keep SnackbarHost's defaults.
            SnackbarHostKt.SnackbarHost(this.hostState, null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
