/*
 * Boxes a single packed long. Equality, hash and text depend only on that long, and the static
 * helpers do the same work on an unboxed long without creating an instance.
 */
package unnamed;

public final class TransformOrigin {
    public final long packedValue;

    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    public static final boolean equals_impl(long arg0, long arg1) {
        return arg0 == arg1;
    }

    public static String toString_impl(long j) {
        return "TransformOrigin(packedValue=" + j + ')';
    }

    @Override
    public final boolean equals(Object other) {
        // Null or any other type gives false.
        if (other instanceof TransformOrigin) {
            long otherValue = ((TransformOrigin) other).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        return toString_impl(j);
    }
}
