package unnamed;

import java.util.Locale;

import androidx.compose.runtime.ProduceStateScope;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The update section's release notes (UpdateSection.composeUpdateSection produces them; kind 22):
 * the release's changelog in the language the device's locale maps to, fetched on the IO
 * dispatcher (UpdateManager.fetchChangelog), stored boxed as a kotlin.Result (a failure when it
 * can't be read). Kind 23 is the fetch.
 */
public final class ReleaseNotesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Release release;
    public final Locale locale;
    public final byte kind;
    public Object L$0;
    public int label;

    public ReleaseNotesTask(Release release, Locale locale, Continuation continuation, byte kind) {
        super(2, continuation);
        this.release = release;
        this.locale = locale;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind == 23) {
            ResultKt.throwOnFailure(result);
            return UpdateManager.fetchChangelog(this.release, UpdateManager.normalizeLocale(this.locale));
        }
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object notes = BuildersKt.withContext(Dispatchers.getIO(),
                        new ReleaseNotesTask(this.release, this.locale, null, (byte) 23), this);
                if (notes == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return notes;
                }
                ((ProduceStateScope) this.L$0).setValue(boxed(notes));
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                ((ProduceStateScope) this.L$0).setValue(boxed(result));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    // The release list reads the notes as a boxed kotlin.Result: the list, or a failure when the
    // changelog couldn't be read.
    private static Object boxed(Object notes) {
        return Results.box(notes != null ? notes : new Result.Failure(new IllegalStateException("changelog unavailable")));
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ReleaseNotesTask task = new ReleaseNotesTask(this.release, this.locale, completion, this.kind);
        task.L$0 = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReleaseNotesTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
