package unnamed;

import android.content.Context;
import androidx.compose.runtime.ProduceStateScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The update screen's produced states (ComposeUtils.rememberUpdateViewState): each runs its
 * MigrationProbeTask load on the IO dispatcher and publishes the result. Kind 8 is the library to
 * ask for a rating (null for none), kind 9 the three lists (updates, offers, recent updates), which
 * keep their previous value when the load fails.
 */
public final class UpdateScreenSource extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final byte kind;
    public Object L$0;
    public int label;

    public UpdateScreenSource(Context context, Continuation continuation, byte kind) {
        super(2, continuation);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object loaded = BuildersKt.withContext(Dispatchers.getIO(), new MigrationProbeTask(this.context, null, this.kind), this);
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return loaded;
                }
                publish(loaded);
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                publish(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private void publish(Object loaded) {
        if (loaded != null || this.kind == 8) {
            ((ProduceStateScope) this.L$0).setValue(loaded);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UpdateScreenSource source = new UpdateScreenSource(this.context, completion, this.kind);
        source.L$0 = value;
        return source;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateScreenSource) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
