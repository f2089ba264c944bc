/*
 * Takes a String and reports it through the captured snackbar host within the captured coroutine
 * scope. Mode 0 launches a SnackbarMessage coroutine directly, with the empty context and default
 * start. Every other mode calls Snackbars.showError. Every mode returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringActionLambda implements Function1 {
    public final byte mode;
    public final CoroutineScope scope;
    public final SnackbarHostState target;

    public StringActionLambda(CoroutineScope taskScope, SnackbarHostState snackbarHost, byte b) {
        this.mode = b;
        this.scope = taskScope;
        this.target = snackbarHost;
    }

    @Override // unnamed.Transformer2
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SnackbarHostState snackbarHost = this.target;
        CoroutineScope taskScope = this.scope;
        // The cast accepts null, but each branch then null-checks str with getClass. A null string
        // therefore throws NullPointerException before anything is launched.
        String str = (String) obj;
        switch (this.mode) {
            case 0:
                str.getClass();
                // launch returns without waiting for the coroutine, so invoke returns before the
                // message is shown.
                BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnackbarMessage(snackbarHost, str, null, (byte) 0));
                break;
            case 1:
                str.getClass();
                Snackbars.showError(taskScope, snackbarHost, str);
                break;
            case 2:
                str.getClass();
                Snackbars.showError(taskScope, snackbarHost, str);
                break;
            default:
                str.getClass();
                Snackbars.showError(taskScope, snackbarHost, str);
                break;
        }
        return unit;
    }
}
