package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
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
 * A produced state's loader (written from its caller), kind 10: the picture of
 * SupportComposables.linkEditor's link value (value): drawn by the editor's renderer off the main
 * thread (the Default dispatcher), as linkViewer's picture is (QrRenderTask); none without a value
 * or a renderer.
 */
public final class ProduceTasks extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState value;
    public final Context context;
    public final Function2 renderer;
    public final byte kind;
    public Object scope;
    public int label;

    public ProduceTasks(MutableState value, Context context, Function2 renderer, Continuation continuation, byte kind) {
        super(2, continuation);
        this.value = value;
        this.context = context;
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProduceTasks) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        ProduceTasks copy = new ProduceTasks(this.value, this.context, this.renderer, completion, this.kind);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 10) {
            throw new UnsupportedOperationException("ProduceTasks kind " + this.kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ProduceStateScope state = (ProduceStateScope) this.scope;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                final String picked = (String) this.value.getValue();
                final Function2 render = this.renderer;
                if (picked == null || render == null) {
                    state.setValue(null);
                    return Unit.INSTANCE;
                }
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getDefault(),
                        (Function2) (renderScope, renderContinuation) -> render.invoke(picked, renderContinuation), this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the picture, or null
            case 1:
                ResultKt.throwOnFailure(result);
                state.setValue(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
