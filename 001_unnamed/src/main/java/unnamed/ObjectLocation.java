/*
 * Pairs a group number with an optional data offset; equality checks both, and a null offset
 * equals only another null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation  {

    public final int group;

    /**
     * May be null; equals and hashCode both allow it.
     */
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ObjectLocation)) {
            return false;
        } else {
            ObjectLocation that = (ObjectLocation) o;
            if (this.group != that.group) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataOffset, that.dataOffset)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Example: group 2 with offset 5 hashes to 2 * 31 + 5 = 67, and with a null offset to 62.
        int result = Integer.hashCode(this.group);
        Integer offset = this.dataOffset;
        result = result * 31 + (offset == null ? 0 : offset.hashCode());
        return result;
    }

    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
