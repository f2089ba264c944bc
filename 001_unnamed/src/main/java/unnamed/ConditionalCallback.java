/*
 * A Function0 that gates one stored action on a boolean fixed at construction and always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.functions.Function0;

/**
 * Runs target depending on mode and condition. Modes 0 and 2 run it when condition is false, and
 * mode 1 when it is true. Other modes complete a CompletableDeferred with Unit when it is true.
 */
public final class ConditionalCallback implements Function0
{
    public final byte mode;
    public final boolean condition;
    public final Object target;

    /**
     * condition and target are captured once, so invoke reads no outside state.
     */
    public ConditionalCallback(final boolean condition, final Object target, final byte mode) {
        this.mode = mode;
        this.condition = condition;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final byte mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        final Object target = this.target;
        final boolean condition4 = this.condition;
        switch (mode) {
            default: {
                // CompletableDeferred.complete returns false and changes nothing if the deferred
                // is already completed, so repeated calls are harmless.
                final CompletableDeferred sink = (CompletableDeferred)target;
                if (condition4) {
                    sink.complete(instance);
                }
                return instance;
            }
            // Cases 2 and 0 behave identically.
            case 2: {
                final Function0 actionCallback2 = (Function0)target;
                if (!condition4) {
                    actionCallback2.invoke();
                }
                return instance;
            }
            case 1: {
                final Function0 actionCallback3 = (Function0)target;
                if (condition4) {
                    actionCallback3.invoke();
                }
                return instance;
            }
            case 0: {
                final Function0 actionCallback4 = (Function0)target;
                if (!condition4) {
                    actionCallback4.invoke();
                }
                return instance;
            }
        }
    }
}
