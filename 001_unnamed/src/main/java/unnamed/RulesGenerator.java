package unnamed;

import android.content.Context;

import java.util.ArrayList;

import moe.dratenix.hometint.core.Rules;

/**
 * Two-argument coroutine body that builds GENERATED rules from the list. q makes a fresh instance
 * for each call, so every run has its own continuation state.
 */
public final class RulesGenerator extends xy2 implements nv0 {
	public final Context context;
	public final ArrayList rules;

	public RulesGenerator(Context context, ArrayList rules, x80 continuation) {
		super(2, continuation);
		this.context = context;
		this.rules = rules;
	}

	@Override
    public final Object f(Object obj, Object obj2) {
        fa0 coroutineScope = (fa0) obj;
        return ((RulesGenerator) q((x80) obj2, coroutineScope)).s(ub3.a);
    }

	@Override
    public final x80 q(x80 continuation, Object obj) {
        return new RulesGenerator(this.context, this.rules, continuation);
    }

	@Override
    public final Object s(Object obj) {
        ge1.V(obj);
        return AppListUtils.buildRules(this.context, this.rules, Rules.Kind.GENERATED);
    }
}
