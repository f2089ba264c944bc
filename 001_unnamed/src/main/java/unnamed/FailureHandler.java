/*
 * Adapts error handling into a one-argument function reference that reports a Throwable to the
 * user. The kind byte, fixed at construction, picks both the signature the reference reports and
 * the handling path in invoke. Resources, the error int state, the coroutine scope and the
 * snackbar host are captured once and used on every call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.res.Resources;

public final class FailureHandler extends FunctionReferenceImpl implements Function1 {
    public final byte kind;
    public final Resources resources;
    public final MutableIntState errorState;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHost;

    public FailureHandler(Resources resources, MutableIntState errorState, CoroutineScope scope, SnackbarHostState snackbarHost, byte kind) {
        // Kind 1 reports the upload-screen signature and every other kind reports the
        // community-screen one. Only this name metadata differs.
        super(1, Snackbars.class, "failed", kind == 1 ? "UploadScreen$failed(Landroid/content/res/Resources;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SnackbarHostState;Ljava/lang/Throwable;)V" : "CommunityScreen$failed(Landroid/content/res/Resources;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SnackbarHostState;Ljava/lang/Throwable;)V", 0);
        this.kind = kind;
        this.resources = resources;
        this.errorState = errorState;
        this.scope = scope;
        this.snackbarHost = snackbarHost;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit u = Unit.INSTANCE;

        SnackbarHostState snk = this.snackbarHost;
        CoroutineScope cs = this.scope;
        MutableIntState eStore = this.errorState;
        Resources res = this.resources;
        String msg = null;

        // Kind 0 hands everything to Snackbars.handleError, and every other kind, including 1,
        // takes the default branch. The argument must be a Throwable, or the cast throws.
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) arg;
                Snackbars.handleError(res, eStore, cs, snk, error);

                return u;
            }
            default: {
                Throwable error = (Throwable) arg;
                // Only an ApiException whose code equals "signed_out" passes 1 and the error state
                // to StringFormat.incrementValue. Intrinsics.areEqual tolerates a null code.
                if (error instanceof ApiException) {
                    boolean eql = Intrinsics.areEqual(((ApiException) error).code, "signed_out");
                    if (eql) {
                        StringFormat.incrementValue(1, eStore);
                    }
                }

                msg = ReportDialogs.errorMessage(res, error);
                // The snackbar is shown from a coroutine launched in the captured scope with
                // default start, so invoke returns before the message appears.
                BuildersKt.launch(cs, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnackbarMessage(snk, msg, null, (byte) 8));

                return u;
            }
        }
    }
}
