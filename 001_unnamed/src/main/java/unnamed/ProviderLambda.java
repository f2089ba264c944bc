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
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The home screen's produced states (HomeScreens, written from its callers), each loaded on the IO
 * dispatcher into its produceState scope: kind 12 the number of icon packs (ReadBytesCoroutine
 * kind 13), kind 13 the status card's StatusInfo (ReadBytesCoroutine kind 14, which has none yet
 * while the framework may still connect; it is asked again every half second until it has one).
 * Kind 10 is the panel's guide card (a GuideKind or null, keyed on the edition, the packs' revision
 * and the panel's counter), worked out on the IO dispatcher by kind 14 ({@link #guide}). Kind 11
 * is the moved count (an Integer, or null when no move is recorded) for StatusPanel's
 * MovedItemContent: ReadBytesCoroutine kind 12 (ChannelBuilder.build).
 */
public final class ProviderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final byte kind;
    public Object scope;
    public int label;

    public ProviderLambda(Context context, Continuation continuation, byte kind) {
        super(2, continuation);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProviderLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProviderLambda copy = new ProviderLambda(this.context, completion, this.kind);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte task;
        switch (this.kind) {
            case 11:
                task = 12;
                break;
            case 12:
                task = 13;
                break;
            case 13:
                task = 14;
                break;
            case 14:
                // The guide's own load (kind 10 runs it on the IO dispatcher).
                ResultKt.throwOnFailure(result);
                return guide(this.context);
            case 10:
                task = -1;
                break;
            default:
                throw new UnsupportedOperationException("ProviderLambda kind " + this.kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ProduceStateScope state = (ProduceStateScope) this.scope;
        while (true) {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    result = BuildersKt.withContext(Dispatchers.getIO(), task < 0
                            ? new ProviderLambda(this.context, null, (byte) 14)
                            : new ReadBytesCoroutine(this.context, null, task), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through: the load's result
                case 1:
                    ResultKt.throwOnFailure(result);
                    // The counts (kinds 11 and 12) and the guide (kind 10) are set as loaded, null
                    // included; the status waits for one.
                    if (result != null || this.kind != 13) {
                        state.setValue(result);
                        return Unit.INSTANCE;
                    }
                    this.label = 2;
                    result = DelayKt.delay(500L, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through: ask again
                case 2:
                    ResultKt.throwOnFailure(result);
                    this.label = 0;
                    result = Unit.INSTANCE;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    /**
     * The guide card the home screen shows, or null: the launcher guide while the module runs in a
     * launcher whose themed-icons switch it cannot read (its status has no "themed" field, so the
     * status card cannot tell that they are off), else the guide to making a pack while there is
     * no icon pack yet.
     */
    static GuideKind guide(Context context) {
        android.os.Bundle status = ActionUtils.call(context, "hometint:status", null);
        if (status != null && status.getBoolean("installed") && !status.containsKey("themed")) {
            return LauncherGuide.INSTANCE;
        }
        if (IconPackManager.INSTANCE.getPacks(context).isEmpty()) {
            return MakeGuide.INSTANCE;
        }
        return null;
    }
}
