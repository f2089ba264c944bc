/*
 * Holds the arguments for one of four composable calls and replays that call when invoked with a
 * Composer and an Integer. The state byte, fixed at construction, picks the callee: a report
 * dialog, a context menu column builder, a resource loader, or, for any other value, a snackbar
 * host. first, second and delegate are cast to whatever that callee expects, so they must be built
 * with the matching state.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Values 0, 1 and 2 select their own cases, and every other value falls to the snackbar host
     * case.
     */
    public final byte state;
    public final Object delegate;
    public final int flags;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            // In each case the Integer argument is only null-checked through getClass, and its
            // value is not used.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 0 and 3 OR 1 into flags before RecomposeScopeImplKt.updateChangedFlags. Cases 1 and 2 pass a constant
                // through RecomposeScopeImplKt.updateChangedFlags and the raw flags as a separate argument.
                ReportDialogs.ReportDialog((String) this.first, true, (Function0) this.second, (Function1) this.delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here flags goes to the callee as its trailing int instead of being merged into
                // the changed flags.
                androidx.compose.foundation.contextmenu.ContextMenuUiKt.ContextMenuColumnBuilder((Modifier) this.first, (androidx.compose.foundation.contextmenu.ContextMenuColors) this.second, (Function1) this.delegate, composer2, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                FileBytesKt.resolveResourceWithLoader((String) this.first, (SnackbarHostState) this.second, (Function1) this.delegate, composer3, RecomposeScopeImplKt.updateChangedFlags(49), this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The trailing argument is the constant 0, and flags is merged into the changed
                // flags as in case 0.
                SnackbarHostKt.SnackbarHost((SnackbarHostState) this.first, (Modifier) this.second, (Function3) this.delegate, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes a Function1 delegate, for the states whose callee expects one, and fills the same
     * fields as the other constructor.
     */
    public ComposableLambdaWrapper(Object first, Object second, Function1 delegate, int changed, int flags, byte state) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.delegate = delegate;
        this.flags = flags;
    }

    /**
     * Accepts a delegate of any type, such as the Function3 that the snackbar host case casts to.
     */
    public ComposableLambdaWrapper(Object first, Object second, Object delegate, int flags, byte state) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.delegate = delegate;
        this.flags = flags;
    }
}
