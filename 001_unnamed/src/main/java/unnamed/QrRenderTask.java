package unnamed;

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
 * The picture of the link SupportComposables.linkViewer shows (written from its caller): a QR
 * link (isDirect) is shown from its own picture (the viewer's body loads it, ThemeScreenContent
 * kind 1); for any other link the viewer's renderer draws the link's value as a QR code off the
 * main thread (the Default dispatcher) into the produced state.
 */
public final class QrRenderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isDirect;
    public final TaggedEntry link;
    public final Function2 renderer;
    public Object scope;
    public int label;

    public QrRenderTask(boolean isDirect, TaggedEntry link, Function2 renderer, Continuation continuation) {
        super(2, continuation);
        this.isDirect = isDirect;
        this.link = link;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((QrRenderTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        QrRenderTask copy = new QrRenderTask(this.isDirect, this.link, this.renderer, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ProduceStateScope state = (ProduceStateScope) this.scope;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.isDirect) {
                    return Unit.INSTANCE;
                }
                final Function2 render = this.renderer;
                final String value = this.link.value;
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getDefault(),
                        (Function2) (renderScope, renderContinuation) -> render.invoke(value, renderContinuation), this);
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
