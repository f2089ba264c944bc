/*
 * Value key naming a drawable within a pack, used as an OverrideTarget. Two keys are equal only
 * when both their pack and drawable strings are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PackDrawableKey implements OverrideTarget {
    public final String pack;
    public final String drawable;

    public PackDrawableKey(String pack, String drawable) {
        this.pack = pack;
        this.drawable = drawable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PackDrawableKey)) {
            return false;
        }
        PackDrawableKey other = (PackDrawableKey) object;
        if (!Intrinsics.areEqual(this.pack, other.pack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawable, other.drawable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, unlike in equals, where Intrinsics.areEqual also
        // compares nulls. For pack "a" (hash 97) and drawable "b" (hash 98), the hash is 97 * 31 +
        // 98 = 3105.
        return this.drawable.hashCode() + this.pack.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("Pack(pack=", this.pack, ", drawable=", this.drawable, ")");
    }
}
