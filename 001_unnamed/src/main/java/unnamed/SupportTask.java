package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The support links' picture renderer (written from its caller, AboutScreenSupport, which hands it
 * to SupportComposables.linkViewer): kind 0 draws a link's value as a QR code (QrCodeUtil, at most
 * QR_SIZE pixels a side); a value no QR code can hold gives null. The arity is the caller's: the
 * value and the continuation. Kind 1 is the status card's re-arm (StatusAction.REARM, launched by
 * ThemeActionContinuation2): the crash guard re-armed by ThemeRepository.rearmGuard.
 */
public final class SupportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The side of a drawn code, in pixels (as QrCodeUtil.encodeToBytes draws them). */
    public static final int QR_SIZE = 512;

    public final int arity;
    public final byte kind;
    public Object value;

    public SupportTask(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SupportTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SupportTask copy = new SupportTask(this.arity, completion, this.kind);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind == 1) {
            ThemeRepository.rearmGuard();
            return Unit.INSTANCE;
        }
        if (this.kind != 0) {
            throw new UnsupportedOperationException("SupportTask kind " + this.kind);
        }
        try {
            return QrCodeUtil.renderQrCode((String) this.value, QR_SIZE);
        } catch (IllegalArgumentException tooLong) {
            return null;
        }
    }
}
