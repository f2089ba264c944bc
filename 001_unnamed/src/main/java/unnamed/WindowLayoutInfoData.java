/*
 * Wraps a list of display features with list-based equality, hashing and a readable string.
 */
package unnamed;

import java.util.List;

public final class WindowLayoutInfoData {
    public final List displayFeatures;

    public WindowLayoutInfoData(List list) {
        this.displayFeatures = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class, so a subclass instance is never equal, even with equal
        // features.
        return obj != null && WindowLayoutInfoData.class.equals(obj.getClass()) && this.displayFeatures.equals(((WindowLayoutInfoData) obj).displayFeatures);
    }

    @Override
    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    @Override
    public final String toString() {
        // E.g. features A and B print as WindowLayoutInfo{ DisplayFeatures[A, B] }, and an empty
        // list prints as WindowLayoutInfo{ DisplayFeatures[] }.
        return CollectionsKt.joinToString(this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56);
    }
}
