package unnamed;

import android.content.Context;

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
 * What the community dialogs and pages load, as a boxed result a produced state takes: kind 13 the
 * server's information for the consent dialog (CommunityApi.fetchServerInfo), kind 1 the signed-in
 * account's repositories for the repository list (ResourceTask's kind 7), kind 10 the account's
 * statistics for the creator statistics page (ResourceTask's kind 10), kind 15 the community a
 * library's reviews page reads (the one it was opened with, else the community whose catalog lists
 * the library, else the default one; "" when there is none). All run on the IO dispatcher; kinds 14
 * and 16 are the server information's and the community's lookups.
 */
public final class CommunityLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String source;
    /** The library whose community kind 15 looks up (null for the other kinds). */
    public final String id;
    public final byte kind;
    public Object L$0;
    public int label;

    public CommunityLoadTask(String source, Continuation continuation, byte kind) {
        this(null, source, continuation, kind);
    }

    public CommunityLoadTask(Context context, String source, Continuation continuation, byte kind) {
        this(context, source, null, continuation, kind);
    }

    public CommunityLoadTask(Context context, String source, String id, Continuation continuation, byte kind) {
        super(2, continuation);
        this.context = context;
        this.source = source;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind == 14) {
            ResultKt.throwOnFailure(result);
            Object info;
            try {
                info = CommunityApi.INSTANCE.fetchServerInfo(this.source);
            } catch (Throwable e) {
                info = new Result.Failure(e);
            }
            return Results.box(info);
        }
        if (this.kind == 16) {
            ResultKt.throwOnFailure(result);
            String found = CommunityApi.getSourceOrDefault(this.context, this.id);
            return found != null ? found : "";
        }
        if (this.kind == 15 && this.label == 0 && this.source != null) {
            // The page was opened with its community: nothing to look up.
            ResultKt.throwOnFailure(result);
            ((ProduceStateScope) this.L$0).setValue(this.source);
            return Unit.INSTANCE;
        }
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Function2 request = this.kind == 13 ? new CommunityLoadTask(this.source, null, (byte) 14)
                        : this.kind == 15 ? new CommunityLoadTask(this.context, null, this.id, null, (byte) 16)
                        : new ResourceTask(this.context, this.source, null, this.kind == 10 ? (byte) 10 : (byte) 7);
                Object loaded = BuildersKt.withContext(Dispatchers.getIO(), request, this);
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
        CommunityLoadTask task = new CommunityLoadTask(this.context, this.source, this.id, completion, this.kind);
        task.L$0 = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CommunityLoadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
