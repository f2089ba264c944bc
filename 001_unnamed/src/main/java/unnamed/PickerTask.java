package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * An import job's run (SettingsActionLambda kind 8 runs it on the IO dispatcher, written from its
 * caller; kind 0): the job stands as the running import (ImportStatus.progress) while it runs, and
 * its end is published on the main thread by BackgroundTask kind 4 (the import status's outcome, the
 * job with no payload, and the count of finished imports). ImportJob holds nothing else, so the run
 * is this bookkeeping; its result is a boxed kotlin.Result (Unit, or the failure), as the caller
 * unboxes it.
 */
public final class PickerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImportJob job;
    public final byte kind;

    public PickerTask(ImportJob job, Continuation continuation, byte kind) {
        super(2, continuation);
        this.job = job;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PickerTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PickerTask(this.job, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ImportJob job = this.job;
        Object outcome;
        try {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(() -> ImportStatus.progress.setValue(job));
            main.post(new BackgroundTask(job, null, (byte) 4));
            outcome = Unit.INSTANCE;
        } catch (Throwable failed) {
            outcome = ResultKt.createFailure(failed);
        }
        return Results.box(outcome);
    }
}
