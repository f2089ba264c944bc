/*
 * Runs a suspend lambda that shows a message through the actions' navigator snackbar. invoke
 * clones it through create and starts invokeSuspend at label 0. If showSnackbar suspends, the
 * coroutine is later resumed at label 1, which only rethrows a failure and finishes.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows a review screen's error message in its snackbar (ReviewActions.showError launches it; kind
 * 24): the message alone, for a short while.
 */
public final class ErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReviewActions actions;
    public final String message;
    public final byte kind;
    /**
     * Resume point: 0 before the snackbar call, 1 after it; any other value is rejected.
     */
    public int label;

    public ErrorLambda(ReviewActions actions, String message, Continuation continuation, byte kind) {
        super(2, continuation);
        this.actions = actions;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call so a resumption lands in case 1 instead of showing the
                // snackbar twice.
                this.label = 1;
                // Passes no action label and no dismiss action; the snackbar's result is
                // discarded.
                Object shown = this.actions.navigator.showSnackbar(this.message, null, false, SnackbarDuration.Short, this);
                if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return shown;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Rethrows a failure carried by the resumed result, such as cancellation while the
                // snackbar was up.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorLambda(this.actions, this.message, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs on a fresh copy, so label starts at 0.
        return ((ErrorLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
