/*
 * Wraps a String so keys compare and hash by their text: two instances with equal strings are
 * equal and share a hash code. A null key makes hashCode, and equals against another instance,
 * throw NullPointerException.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;
    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpaqueKey) {
            var that = (OpaqueKey) obj;
            if (this.key.equals(that.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.concatThree("OpaqueKey(key=", this.key, ")");
    }
}
