/*
 * Wraps two floats packed into one long, with x in the high 32 bits and y in the low 32, so the
 * pair can be stored and compared as a single value.
 */
package unnamed;

public final class PackedFloatPair {
    public final long packed;

    public PackedFloatPair(long packed) {
        this.packed = packed;
    }

    public static long pack(float x, float y) {
        // Masking y's bits stops a negative y from sign-extending over x; for example, pack(1f,
        // 2f) gives 0x3F80000040000000.
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static String format(long packed) {
        return "(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) (packed & 4294967295L)) + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PackedFloatPair)) {
            return false;
        }
        PackedFloatPair packedCoordinates = (PackedFloatPair) other;
        // Comparing raw bits makes 0.0 and -0.0 unequal, and makes two NaNs with identical bits
        // equal.
        return this.packed == packedCoordinates.packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }
}
