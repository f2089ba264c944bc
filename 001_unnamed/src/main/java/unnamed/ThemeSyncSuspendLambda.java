/*
 * Coroutine lambda that syncs LibraryStore with the CommitRequest it was built with. Both kind
 * values run the same steps; the kind is only carried into the copies that create makes. Each
 * invoke makes a fresh copy bound to the caller's continuation and runs it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeSyncSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final CommitRequest merger;

    public ThemeSyncSuspendLambda(CommitRequest merger, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.merger = merger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            // The copy's body runs directly with Unit, and invoke returns Unit whatever the body
            // returns; the body calls sync without passing a continuation, so it never suspends.
            case 0:
                ((ThemeSyncSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ThemeSyncSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CommitRequest merger = this.merger;
        switch (kind) {
            // A new instance per call keeps this one reusable, since a started SuspendLambda holds
            // per-run state.
            case 0:
                return new ThemeSyncSuspendLambda(merger, continuation, (byte) 0);
            default:
                return new ThemeSyncSuspendLambda(merger, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CommitRequest merger = this.merger;
        switch (kind) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, so sync never runs after
                // an error.
                ResultKt.throwOnFailure(obj);
                LibraryStore instance = LibraryStore.INSTANCE;
                LibraryStore.sync(merger);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                LibraryStore instance = LibraryStore.INSTANCE;
                LibraryStore.sync(merger);
                return unit;
            }
        }
    }
}
