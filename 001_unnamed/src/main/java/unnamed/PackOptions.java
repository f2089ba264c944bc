/*
 * Value holder for a pack string with whole and direct flags, compared and hashed on all three
 * fields; the constructor rejects a null pack with NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PackOptions {
    public final String pack;
    public final boolean whole;
    public final boolean direct;

    public PackOptions(String pack, boolean whole, boolean direct) {
        pack.getClass();
        this.pack = pack;
        this.whole = whole;
        this.direct = direct;
    }

    @Override
    public final int hashCode() {
        // Mixes pack, whole and direct in that order with 31 as the multiplier, so equal objects
        // hash alike.
        int h = this.pack.hashCode();
        int h2 = HashCombiner.hashBoolean(
                h * 31, 31, this.whole);
        return Boolean.hashCode(this.direct) + h2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PackOptions) {
                PackOptions packOptions = (PackOptions) obj;
                // Intrinsics.areEqual accepts nulls, though the constructor already forbids a null
                // pack.
                if (Intrinsics.areEqual(this.pack, packOptions.pack) &&
                    this.whole == packOptions.whole &&
                    this.direct == packOptions.direct) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "PackOptions(pack=" + this.pack
                + ", whole=" + this.whole
                + ", direct=" + this.direct + ")";
    }
}
