/*
 * Bound, zero-argument Kotlin property reference whose value is chosen by the `kind` byte. Kind 2
 * returns the receiver's simple class name. Every other kind casts the receiver to `ValueHolder2`
 * and returns its `getValue()`. `invoke` is the same as `get`. The constructor passes receiver,
 * owner, name, signature and flags through to `PropertyReference0Impl`.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty0;

public final class PropertyReference extends PropertyReference0Impl implements KProperty0 {
    public final byte kind;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final KProperty computeReflected() {
        // Without kotlin-reflect the factory hands this reference back as the property.
        return Reflection.property0(this);
    }

    @Override
    public final Object get() {
        Object target = this.receiver;
        switch (this.kind) {
            case 0: {
                ValueHolder2 valueHolder2 = (ValueHolder2) target;
                return valueHolder2.getValue();
            }
            case 1: {
                ValueHolder2 valueHolder22 = (ValueHolder2) target;
                return valueHolder22.getValue();
            }
            case 2: {
                // `getSimpleName` returns an empty string for an anonymous class.
                return target.getClass().getSimpleName();
            }
            case 3: {
                ValueHolder2 valueHolder23 = (ValueHolder2) target;
                return valueHolder23.getValue();
            }
            default: {
                // Any kind not listed above, like kinds 0, 1 and 3, assumes a `ValueHolder2`
                // receiver; any other receiver type fails the cast.
                return ((ValueHolder2) target).getValue();
            }
        }
    }
}
