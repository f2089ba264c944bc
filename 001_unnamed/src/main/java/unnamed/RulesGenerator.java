/*
 * Coroutine body that runs AppListUtils.applyKindToApps over the stored context and rule list with
 * kind GENERATED and returns the result. invoke makes a fresh copy bound to the caller's
 * continuation before running it, so one instance can be launched more than once. The body has no
 * suspension point, so it finishes in a single step.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.ArrayList;

import moe.dratenix.hometint.core.Rules;

public final class RulesGenerator extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Context context;
	public final ArrayList rules;

	public RulesGenerator(Context context, ArrayList rules, Continuation continuation) {
		super(2, continuation);
		this.context = context;
		this.rules = rules;
	}

	@Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((RulesGenerator) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

	@Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RulesGenerator(this.context, this.rules, continuation);
    }

	@Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here before any work starts.
        ResultKt.throwOnFailure(obj);
        return AppListUtils.applyKindToApps(this.context, this.rules, Rules.Kind.GENERATED);
    }
}
