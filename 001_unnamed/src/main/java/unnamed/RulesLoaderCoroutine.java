/*
 * Coroutine body that applies a rule kind to a list of apps. invoke builds a new instance bound to
 * the given continuation and runs it. invokeSuspend returns whatever AppListUtils.applyKindToApps
 * gives for the stored context, rules and kind.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;

import moe.dratenix.hometint.core.Rules;

public final class RulesLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final List rules;
    public final Rules.Kind kind3;

    public RulesLoaderCoroutine(Context context, List list, Rules.Kind kind3, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.rules = list;
        this.kind3 = kind3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance made by create, not this one. The captured context, list
        // and kind are shared, while each run gets its own continuation.
        return ((RulesLoaderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RulesLoaderCoroutine(this.context, this.rules, this.kind3, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so it finishes in its first resume. throwOnFailure
        // rethrows if that resume carries a failure result.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        return AppListUtils.applyKindToApps(context, this.rules, this.kind3);
    }
}
