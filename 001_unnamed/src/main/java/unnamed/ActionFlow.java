package unnamed;

import android.content.Context;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import moe.dratenix.hometint.R;
import moe.dratenix.hometint.core.Rules;

/**
 * The coroutine of the apps list's batch Apply (LambdaBlock kind 1): the chosen source kind goes
 * to every selected app in one config update (RulesLoaderCoroutine, on the IO dispatcher). When an
 * app changed, the list's snackbar (its page key) tells how many (StateTransformer kind 0) and
 * offers to undo it: the rules from before are put back (InitAction kind 0).
 */
public final class ActionFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String pageKey;
    public final Context context;
    public final List names;
    public final Rules.Kind kind;
    public int label;

    public ActionFlow(String pageKey, Context context, List names, Rules.Kind kind, Continuation continuation) {
        super(2, continuation);
        this.pageKey = pageKey;
        this.context = context;
        this.names = names;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new RulesLoaderCoroutine(this.context, this.names, this.kind, null), this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through with the rules from before the update
            case 1: {
                ResultKt.throwOnFailure(result);
                // No name matched (null): nothing changed, nothing to undo.
                Map previous = (Map) result;
                if (previous != null) {
                    ActionRegistry.requests.put(this.pageKey, new EventRequest(new StateTransformer(previous, (byte) 0), R.string.undo,
                            new InitAction(previous, null, (byte) 0), null, null, false, 120));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActionFlow(this.pageKey, this.context, this.names, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActionFlow) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
