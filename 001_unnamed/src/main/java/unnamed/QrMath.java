package unnamed;

/**
 * Sizes and bit writing of QrCodeUtil's QR Code encoder.
 */
public abstract class QrMath {

    /**
     * Modules of a symbol of the version that hold codewords: all but the finder, timing,
     * alignment, format and version patterns. Version 1 has 208 (26 codewords).
     */
    public static int rawModuleCount(int version) {
        int result = (16 * version + 128) * version + 64;
        if (version >= 2) {
            int alignments = version / 7 + 2;
            result -= (25 * alignments - 10) * alignments - 55;
            if (version >= 7) {
                result -= 36;
            }
        }
        return result;
    }

    /** Data codewords of the version at the level: all codewords less the error correction ones. */
    public static int dataCodewordCount(int version, EccLevel level) {
        int row = level.ordinal();
        return rawModuleCount(version) / 8
                - QrTables.ECC_CODEWORDS_PER_BLOCK[row][version] * QrTables.NUM_ERROR_CORRECTION_BLOCKS[row][version];
    }

    /** Writes the low length bits of value, highest first, into data at the cursor and moves it on. */
    public static void appendBits(byte[] data, BitCursor cursor, int value, int length) {
        for (int i = length - 1; i >= 0; i--) {
            int index = cursor.bitLength;
            if (((value >>> i) & 1) != 0) {
                data[index >>> 3] |= (byte) (0x80 >>> (index & 7));
            }
            cursor.bitLength = index + 1;
        }
    }
}
