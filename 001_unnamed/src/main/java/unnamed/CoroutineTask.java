/*
 * Coroutine body that returns the pack names collected from the captured metadata. invoke makes a
 * fresh instance through create, bound to the given completion, and runs it at once. Both switch
 * values follow the same steps.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte switchId;
    public final PackRecord metadata;

    public CoroutineTask(PackRecord rules, Continuation completion, byte b) {
        super(2, completion);
        switchId = b;
        metadata = rules;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;

        switch (switchId) {
            case 0:
                // Each call builds a new instance, so this instance's state is never reused across
                // runs.
                return ((CoroutineTask) create(scope, completion)).invokeSuspend(unit);
            default:
                return ((CoroutineTask) create(scope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.switchId) {
            case 0:
                return new CoroutineTask(this.metadata, completion, (byte) 0);
            default:
                return new CoroutineTask(this.metadata, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte switchId = this.switchId;
        PackRecord meta = this.metadata;

        switch (switchId) {
            case 0: {
                // A failed resume result is rethrown here before any pack names are collected.
                ResultKt.throwOnFailure(result);
                IconPackManager iconPackManager = IconPackManager.INSTANCE;
                return IconPackManager.collectPackNames(meta);
            }
            default: {
                ResultKt.throwOnFailure(result);
                IconPackManager iconPackManager = IconPackManager.INSTANCE;
                return IconPackManager.collectPackNames(meta);
            }
        }
    }
}
