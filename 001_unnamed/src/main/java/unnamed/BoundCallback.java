package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click bound to a value: invoking it hands the value to the callback (DeferredComposable kind 1's
 * icon button, kind 2 here, hands its groupKey to its source function) and returns the callback's
 * result.
 */
public final class BoundCallback implements Function0 {
    public final Function1 callback;
    public final int value;
    public final byte kind;

    public BoundCallback(Function1 callback, int value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.callback.invoke(Integer.valueOf(this.value));
    }
}
