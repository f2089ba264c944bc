/*
 * Immutable value holding a library name, a stamp, two flags and a size, with value equality over
 * all five fields, a hash that mixes them with the multiplier 31, and a readable toString.
 */
package unnamed;

public final class CacheRecord {
    public final  String library;
    public final String stamp;
    public final boolean generated;
    public final boolean own;
    public final long size;

    public CacheRecord(
            String library,
            String stamp,
            boolean generated,
            boolean own,
            long size) {
        this.library = library;
        this.stamp = stamp;
        this.generated = generated;
        this.own = own;
        this.size = size;
    }

    /**
     * The same instance is equal at once; otherwise the other object must be a CacheRecord with
     * matching fields, and library and stamp must be non-null here because equals is called on
     * them.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CacheRecord) {
                CacheRecord that = (CacheRecord) o;
                if (!this.library.equals(that.library)
                        || !this.stamp.equals(that.stamp)
                        || this.generated != that.generated
                        || this.own != that.own
                        || this.size != that.size) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Folds library, stamp, generated and own through the helper chain with 31 at each step, then
     * adds the size's Long.hashCode; library must be non-null.
     */
    public final int hashCode() {
        return Long.hashCode(this.size)
                + StringFormat.hashBoolean(
                    StringFormat.hashBoolean(
                        HashCombiner.combineString(this.library.hashCode() * 31, 31, this.stamp),
                        31,
                        this.generated
                    ),
                    31,
                    this.own
                );
    }

    /**
     * The first five pieces come from StringFormat.concatFive; the flags and size are appended
     * after them, closed by a parenthesis.
     */
    public final String toString() {
        StringBuilder builder =
                StringFormat.concatFive(
                        "Record(library=",
                        this.library,
                        ", stamp=",
                        this.stamp,
                        ", generated="
                    );
        StringBuilder result =
                builder.append(this.generated)
                        .append(", own=")
                        .append(this.own)
                        .append(", size=")
                        .append(this.size)
                        .append(")");
        return result.toString();
    }
}
