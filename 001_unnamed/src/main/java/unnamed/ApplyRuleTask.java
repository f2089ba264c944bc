package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * ThemeFileManager.applyRule's IO step, run after a FILE rule for rawId is saved: publishes the
 * settings to the launcher module at once, so that the rule's icon file reaches it and the rule
 * takes effect without waiting for the next refresh. Gives whether the module took them.
 */
public final class ApplyRuleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeFileManager manager;
    public final AppRule rule;
    public final String file;
    public final String rawId;

    public ApplyRuleTask(ThemeFileManager manager, AppRule rule, Continuation completion, String file, String rawId) {
        super(2, completion);
        this.manager = manager;
        this.rule = rule;
        this.file = file;
        this.rawId = rawId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ApplyRuleTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ApplyRuleTask(this.manager, this.rule, completion, this.file, this.rawId);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return ThemeRepository.publish(false);
    }
}
