/*
 * Adapts a Function0 into a FloatSource: each getValue call runs the function and converts its
 * Number result to float. Equality holds against any FloatSource that is also Keyed with an equal
 * state, and the hash is the function's own hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ValueHolder5 implements FloatSource, Keyed {
    public final Function0 state;

    public ValueHolder5(Function0 actionCallback2) {
        this.state = actionCallback2;
    }

    @Override
    public final float getValue() {
        return ((Number) this.state.invoke()).floatValue();
    }

    @Override
    public final BaseListener getState() {
        return this.state;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof FloatSource) && (obj instanceof Keyed)) {
            BaseListener otherState = ((Keyed) obj).getState();
            return Intrinsics.areEqual(this.state, otherState);
        }
        return false;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }
}
