package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0 {
    public DeferredValue(Object value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Mode 0 returns the stored value as is; any other mode passes it through zd1.M on every
        // call.
        switch (this.mode) {
            case 0:
                return this.value;
            default:
                return zd1.M(this.value);
        }
    }

    public final byte mode;
    public final Object value;
}
