/*
 * Suspend lambda that sets an owner's fe1 position to a given index with offset 0, using kind 0
 * for a pe1 owner and kind 1 for an ng1 owner. invoke makes a fresh copy through create and runs
 * its body once; the body contains no suspension point, so the work finishes before invoke returns
 * Unit. Both kinds perform the same steps on their own owner's fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UpdateCoroutine extends SuspendLambda implements Function2 {
    public final byte kind;
    public final rk2 owner;
    public final int index;

    public UpdateCoroutine(rk2 owner, int index, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        bk2 scope = (bk2) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((UpdateCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((UpdateCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The owner is cast to the type that matches kind, so kind 0 needs a pe1 owner and
                // kind 1 needs an ng1 owner; a mismatch fails here with ClassCastException.
                return new UpdateCoroutine((pe1) this.owner, this.index, continuation, (byte) 0);
            default:
                return new UpdateCoroutine((ng1) this.owner, this.index, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        rk2 owner = this.owner;
        switch (b) {
            case 0: {
                // A failed result is rethrown before any state changes.
                ResultKt.throwOnFailure(obj);
                pe1 state = (pe1) owner;
                fe1 position = state.c;
                // When the position already stands at index i with offset 0, the animator and
                // handler are left alone. Otherwise the animator's g is called and its
                // back-reference b is cleared, and an hr handler, if present, gets e.
                if (!(position.b.g() == i && position.c.g() == 0)) {
                    mo animator = state.l;
                    animator.g();
                    animator.b = null;
                    ld1 info = state.j();
                    hr handler = info instanceof hr ? (hr) info : null;
                    if (handler != null) {
                        handler.e();
                    }
                }
                // The position is set in every case, even when it already matched, and its e is
                // cleared afterwards.
                position.a(i, 0);
                position.e = null;
                qc1 job = state.i;
                if (job != null) {
                    job.k();
                }
                return unit;
            }
            default: {
                // This branch repeats the pe1 steps, using the ng1 fields d, m, j() and j in place
                // of c, l, j() and i.
                ResultKt.throwOnFailure(obj);
                ng1 state = (ng1) owner;
                fe1 position = state.d;
                if (!(position.b.g() == i && position.c.g() == 0)) {
                    mo animator = state.m;
                    animator.g();
                    animator.b = null;
                    bg1 info = state.j();
                    hr handler = info instanceof hr ? (hr) info : null;
                    if (handler != null) {
                        handler.e();
                    }
                }
                position.a(i, 0);
                position.e = null;
                qc1 job = state.j;
                if (job != null) {
                    job.k();
                }
                return unit;
            }
        }
    }
}
