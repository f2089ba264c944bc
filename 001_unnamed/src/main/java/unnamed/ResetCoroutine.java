package unnamed;

import android.content.res.Resources;
import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.R;

/**
 * The undo of an app icon's reset (DispatchLambda kind 2, kind 0 here): the message shows with an
 * "Undo" action, and when it is taken the app rule and colour rule the reset cleared go back into
 * the config (ObfuscatedDispatcher kind 12 puts a ThemeOverride back). The app and its file
 * manager are the ones the reset was for.
 */
public final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SnackbarHostState snackbar;
    public final Resources resources;
    public final Gallery entry;
    public final String message;
    public final ThemeFileManager manager;
    public final ThemeOverride restore;
    public final byte kind;
    public int label;

    public ResetCoroutine(SnackbarHostState snackbar, Resources resources, Gallery entry, String message, ThemeFileManager manager,
            ThemeOverride restore, Continuation continuation, byte kind) {
        super(2, continuation);
        this.snackbar = snackbar;
        this.resources = resources;
        this.entry = entry;
        this.message = message;
        this.manager = manager;
        this.restore = restore;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 0) {
            throw new IllegalStateException("ResetCoroutine kind " + this.kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = this.snackbar.showSnackbar(this.message, this.resources.getString(R.string.undo), false, SnackbarDuration.Short, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through with the snackbar's outcome
            case 1:
                ResultKt.throwOnFailure(result);
                if (result == SnackbarResult.ActionPerformed) {
                    ThemeRepository.extendDeadline();
                    ThemeRepository.INSTANCE.update(new ObfuscatedDispatcher((Object) this.restore, (byte) 12));
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetCoroutine(this.snackbar, this.resources, this.entry, this.message, this.manager, this.restore, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
