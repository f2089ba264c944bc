package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Forgets an icon pack read from a file once the screen that opened it finishes (TaskRunnable
 * kind 1): the pack leaves IconPackLoader's registry, if it is still the one registered under its
 * package name, and the copy IconPackLoader.importPack made of it is deleted.
 */
public final class PackCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadedPack pack;
    public final byte kind;

    public PackCleanup(LoadedPack pack, Continuation continuation, byte kind) {
        super(2, continuation);
        this.pack = pack;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LoadedPack pack = this.pack;
        IconPackLoader.loadedPacks.remove(pack.packageName, pack);
        pack.file.delete();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PackCleanup(this.pack, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PackCleanup) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
