package unnamed;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarResult;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The "Reset the chain" row's tap (SettingsSectionLambda kind 2, written from its caller; kind 1):
 * the config's chain of stages goes back to {@link Config#DEFAULT_CHAIN}, and the snackbar host
 * shows the row's message with its action label; taking the action puts the chain back as it was.
 * A chain that already is the default is left alone.
 */
public final class ResetChainAction implements Function0 {
    public final CoroutineScope scope;
    public final SnackbarHostState snackbar;
    public final String message;
    public final String actionLabel;
    public final byte kind;

    public ResetChainAction(CoroutineScope scope, SnackbarHostState snackbar, String message, String actionLabel, byte kind) {
        this.scope = scope;
        this.snackbar = snackbar;
        this.message = message;
        this.actionLabel = actionLabel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        List previous = ThemeRepository.config.chain;
        if (previous.equals(Config.DEFAULT_CHAIN)) {
            return Unit.INSTANCE;
        }
        ThemeRepository.INSTANCE.update(withChain(Config.DEFAULT_CHAIN));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new Undo(this.snackbar, this.message, this.actionLabel, previous, null));
        return Unit.INSTANCE;
    }

    /** The config with the chain given, every other field kept (Config.copy's mask 510). */
    static Function1 withChain(List chain) {
        return config -> Config.copy((Config) config, chain, 0.0F, null, false, null, null, null, null, false, 510);
    }

    /** The snackbar after the reset: its action restores the chain from before. */
    static final class Undo extends SuspendLambda implements Function2<Object, Object, Object> {
        final SnackbarHostState snackbar;
        final String message;
        final String actionLabel;
        final List previous;
        int label;

        Undo(SnackbarHostState snackbar, String message, String actionLabel, List previous, Continuation completion) {
            super(2, completion);
            this.snackbar = snackbar;
            this.message = message;
            this.actionLabel = actionLabel;
            this.previous = previous;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((Undo) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new Undo(this.snackbar, this.message, this.actionLabel, this.previous, completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    result = this.snackbar.showSnackbar(this.message, this.actionLabel, false, SnackbarDuration.Short, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through: the snackbar's outcome
                case 1:
                    ResultKt.throwOnFailure(result);
                    if (result == SnackbarResult.ActionPerformed) {
                        ThemeRepository.INSTANCE.update(withChain(this.previous));
                    }
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }
}
