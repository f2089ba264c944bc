/*
 * Runs as one of two coroutine bodies, chosen by kind. Kind 0 hands a kind 1 copy of itself to
 * withContext on the IO dispatcher, then writes the loaded value into the ProduceStateScope kept
 * in L$0. Kind 1 only performs the load. The label field tracks whether the hop has finished: if
 * withContext returns directly, the value is set right away; if it suspends, the resumed call
 * lands in case 1 with the list as its result.
 */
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
 * The apps list's producer (AppListUtils.AppPicker's produced state): loads the list
 * (AppListUtils.loadApps) on the IO dispatcher and publishes it. In pick mode only apps with an
 * icon of their own are listed. Kind 0 is the producer, kind 1 the load it runs on IO.
 */
public final class AppsSource extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean singlePick;
    public final byte kind;
    /**
     * Holds the ProduceStateScope handed to create; only kind 0 reads it.
     */
    public Object L$0;
    /**
     * Set to 0 before the first step and to 1 while withContext is pending; any other value
     * reaches the default branch.
     */
    public int label;

    public AppsSource(Context context, boolean singlePick, Continuation continuation) {
        this(context, singlePick, continuation, (byte) 0);
    }

    private AppsSource(Context context, boolean singlePick, Continuation continuation, byte kind) {
        super(2, continuation);
        this.context = context;
        this.singlePick = singlePick;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kind 1 is the block withContext runs; it has no suspension point and returns the loaded
        // list as its result.
        if (this.kind == 1) {
            ResultKt.throwOnFailure(result);
            return AppListUtils.loadApps(this.context, this.singlePick);
        }
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension goes to case 1 rather than
                // starting the load again.
                this.label = 1;
                // The copy has no completion of its own; withContext invokes it, and create then
                // rebuilds it with the real completion and the same kind.
                Object loaded = BuildersKt.withContext(Dispatchers.getIO(), new AppsSource(this.context, this.singlePick, null, (byte) 1), this);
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
        // Keeping kind here makes the block passed to withContext stay a loader, and every invoke
        // runs on a fresh instance.
        AppsSource source = new AppsSource(this.context, this.singlePick, completion, this.kind);
        source.L$0 = value;
        return source;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppsSource) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
