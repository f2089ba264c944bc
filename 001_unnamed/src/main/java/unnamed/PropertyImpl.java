/*
 * Base for property references that compares and hashes by owner, name and signature, with equals
 * also checking the receiver. It delegates to a reflected callable that is computed on first
 * request and cached in the base's reflected field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyImpl extends PropertyBase implements PropertyLike {
    public final boolean reflectionDisabled;

    public PropertyImpl(Object receiver, Class owner, String name, String signature, int flags) {
        // Only the low bit of flags reaches the base: flags 3 gives true, and flags 2 gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // This is fixed at false, so getKProperty here always goes through the cache.
        reflectionDisabled = false;
    }

    // Returns the cached reflected callable, computing it on first use.
    public final CallableRef getKProperty() {
        if (reflectionDisabled) {
            return this;
        }
        CallableRef cached = this.reflected;
        if (cached == null) {
            cached = computeReflected();
            this.reflected = cached;
        }
        return cached;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof PropertyImpl) {
            PropertyBase that = (PropertyImpl) other;
            // hashCode leaves out the receiver. Objects equal here share owner, name and
            // signature, so their hashes still match.
            return getOwner().equals(that.getOwner()) && name.equals(that.name)
                    && signature.equals(that.signature)
                    && Intrinsics.areEqual(receiver, that.receiver);
        }
        // Any other PropertyLike is compared against this reference's reflected form.
        return other instanceof PropertyLike && other.equals(getKProperty());
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combineString(getOwner().hashCode() * 31, 31, name);
        return signature.hashCode() + result;
    }

    @Override
    public final String toString() {
        CallableRef property = getKProperty();
        // If getKProperty hands back this object itself, the fixed fallback text is used instead
        // of delegating.
        if (property != this) {
            return property.toString();
        } else {
            return StringFormat.appendTwo(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
        }
    }
}
