package unnamed;

/**
 * Compares two encoded resource qualifiers (ResourceConfig blocks) field by field.
 */
public final class MaskedBytes {
    private MaskedBytes() {
    }

    /** Whether a and b differ in any byte from from (inclusive) to to (exclusive) under mask. */
    public static boolean differ(byte[] a, byte[] b, int from, int to, int mask) {
        for (int i = from; i < to; i++) {
            if (((a[i] ^ b[i]) & mask) != 0) {
                return true;
            }
        }
        return false;
    }
}
