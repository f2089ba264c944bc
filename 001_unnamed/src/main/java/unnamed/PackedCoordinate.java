/*
 * Holds an x,y pair in one long, with x in the high 32 bits and y in the low 32, and compares by
 * that long.
 */
package unnamed;

public final class PackedCoordinate {
    public final long packed;

    public PackedCoordinate(long packed) {
        this.packed = packed;
    }

    public static long pack(final int x, final int y) {
        // Masking y stops a negative y from sign-extending over x. For example, pack(1, -1) is
        // 0x00000001FFFFFFFF, which toString shows as (1, -1).
        return (long) x << 32 | y & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PackedCoordinate) && this.packed == ((PackedCoordinate) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        long packed = this.packed;
        return "(" + (int) (packed >> 32) + ", " + (int) (packed & 0xffffffffL) + ")";
    }
}
