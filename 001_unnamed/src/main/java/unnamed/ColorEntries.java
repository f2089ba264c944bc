/*
 * Final fields hold two lists, an optional cover string and a leftOut count, and equals, hashCode
 * and toString are built from all four. Two instances are equal only when both lists, the cover
 * and the count all match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ColorEntries {
    public final ArrayList monoEntries;
    public final ArrayList colorEntries;
    public final String cover;
    public final int leftOut;

    public ColorEntries(ArrayList mono, ArrayList color, String cover, int leftOut) {
        this.monoEntries = mono;
        this.colorEntries = color;
        this.cover = cover;
        this.leftOut = leftOut;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorEntries)) {
            return false;
        } else {
            ColorEntries that = (ColorEntries) other;
            // The two lists are dereferenced directly, so equals and hashCode need them non-null;
            // cover may be null and is compared with a null-safe check.
            return this.monoEntries.equals(that.monoEntries)
                    && this.colorEntries.equals(that.colorEntries)
                    && Intrinsics.areEqual(this.cover, that.cover)
                    && this.leftOut == that.leftOut;
        }
    }

    @Override
    public final int hashCode() {
        // The hash works out to 31*(31*(31*mono + color) + cover) + leftOut, with a null cover
        // counting as 0; for example, list hashes 1 and 1, a null cover and leftOut 0 give 30752.
        int result = this.monoEntries.hashCode();
        result = 31 * (31 * result + this.colorEntries.hashCode());
        String coverHash = this.cover;
        int coverCode = (coverHash == null) ? 0 : coverHash.hashCode();
        result = 31 * (result + coverCode);
        return result + Integer.hashCode(this.leftOut);
    }

    @Override
    public final String toString() {
        return "Entries(mono=" + this.monoEntries +
                ", color=" + this.colorEntries +
                ", cover=" + this.cover +
                ", leftOut=" + this.leftOut + ")";
    }
}
