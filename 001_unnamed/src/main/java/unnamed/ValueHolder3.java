/*
 * Adapts a Function0 that produces an Offset. getMillis calls it on each read and returns the
 * packed value, while the key, equality and hash all rest on the function object itself and not on
 * what it returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ValueHolder3 implements Measurable, Keyed {
    public final Function0 millis;

    public ValueHolder3(Function0 actionCallback2) {
        this.millis = actionCallback2;
    }

    @Override
    public final long getMillis() {
        return ((Offset) this.millis.invoke()).value;
    }

    @Override
    public final BaseListener getKey() {
        return this.millis;
    }

    @Override
    public final boolean equals(Object p) {
        // Any object that is both Measurable and Keyed with an equal key counts as equal, so two
        // holders around the same function match.
        if ((p instanceof Measurable) && (p instanceof Keyed)) {
            BaseListener key = ((Keyed) p).getKey();
            return Intrinsics.areEqual(this.millis, key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.millis.hashCode();
    }
}
