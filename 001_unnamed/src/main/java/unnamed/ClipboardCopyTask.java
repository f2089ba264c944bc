/*
 * Shows the "copied" snackbar as a coroutine: invoke builds a fresh instance through create and
 * runs invokeSuspend, which may suspend inside showSnackbar and later resumes by the step kept in
 * label.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import android.content.res.Resources;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import moe.dratenix.hometint.R;

/**
 * The coroutine CopyToClipboardAction launches after a copy on Android versions that show no
 * confirmation of their own: it shows the "copied" snackbar. kind is the caller's (5).
 */
public final class ClipboardCopyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SnackbarHostState snackbarHostState;
    public final Resources resources;
    public final byte kind;
    /**
     * The resume point: 0 before the first run, 1 once showSnackbar has been called; any other
     * value means a resume without an invoke.
     */
    public int label;

    public ClipboardCopyTask(SnackbarHostState snackbarHostState, Resources resources, Continuation continuation, byte kind) {
        super(2, continuation);
        this.snackbarHostState = snackbarHostState;
        this.resources = resources;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if showSnackbar suspends, the resume enters case 1
                // and does not show the snackbar a second time.
                this.label = 1;
                // Shows the message with no action label, no dismiss action and a short duration;
                // what the snackbar returns is not used.
                Object shown = this.snackbarHostState.showSnackbar(this.resources.getString(R.string.copied), null, false, SnackbarDuration.Short, this);
                // While the snackbar is up, the suspension marker is handed to the caller; the
                // result arrives later through case 1.
                if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return shown;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured host state, resources and kind into a new instance bound to
        // completion, so each launch starts at label 0.
        return new ClipboardCopyTask(this.snackbarHostState, this.resources, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClipboardCopyTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
