package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click callback ComposableScreenLambda remembers for its kinds 10 and 11 (made with kinds 5
 * and 4), kept until the callback it wraps changes: running it runs that callback.
 */
public final class CallbackWrapper implements Function0 {
    public final byte kind;
    public final Function0 callback;

    public CallbackWrapper(Function0 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
