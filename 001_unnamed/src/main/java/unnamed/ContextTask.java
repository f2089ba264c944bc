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
 * The about screen's author picture (AboutScreenSupport.AboutContent's first produced state,
 * written from its caller): kind 0 shows the cached picture at once (ReadBytesCoroutine kind 0),
 * then the one a refresh downloads (kind 1, which gives a picture only when it fetched a new one;
 * otherwise the cached one stays). Both are read on the IO dispatcher.
 */
public final class ContextTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final byte kind;
    public Object scope;
    public int label;

    public ContextTask(Context context, Continuation continuation, byte kind) {
        super(2, continuation);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContextTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ContextTask copy = new ContextTask(this.context, completion, this.kind);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 0) {
            throw new UnsupportedOperationException("ContextTask kind " + this.kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ProduceStateScope state = (ProduceStateScope) this.scope;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new ReadBytesCoroutine(this.context, null, (byte) 0), this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the cached picture, or null
            case 1:
                ResultKt.throwOnFailure(result);
                state.setValue(result);
                this.label = 2;
                result = BuildersKt.withContext(Dispatchers.getIO(), new ReadBytesCoroutine(this.context, null, (byte) 1), this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: a newly downloaded picture, or null
            case 2:
                ResultKt.throwOnFailure(result);
                if (result != null) {
                    state.setValue(result);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
