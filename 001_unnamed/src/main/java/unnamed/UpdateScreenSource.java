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
 * The update screen's rating prompt, a produced state (ComposeUtils.rememberUpdateViewState): runs
 * MigrationProbeTask kind 8 (EqualityPolicy.pickRatingPromptToShow) on the IO dispatcher and
 * publishes the library to ask for a rating (null for none). Its kind is that task's.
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
                ((ProduceStateScope) this.L$0).setValue(loaded);
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                ((ProduceStateScope) this.L$0).setValue(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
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
