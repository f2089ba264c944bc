/*
 * Ties an effect's Task to a remembered composition slot: onRemembered runs the effect in the
 * shared effect scope and keeps its Task, and onForgotten disposes that Task and drops the
 * reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HandleHolder implements ThreeStepCallback {
    public final Function1 effect;
    public Task result;

    public HandleHolder(Function1 transformer2) {
        this.effect = transformer2;
    }

    @Override
    public final void onRemembered() {
        this.result = (Task) effect.invoke(MeasureTypes.EFFECT_SCOPE);
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
        Task task = this.result;
        if (task != null) {
            task.dispose();
        }
        this.result = null;
    }
}
