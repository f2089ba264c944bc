/*
 * Immutable record of a count, a byte of flags, a table of byte arrays, an offset, and a key and
 * an iv array. The arrays are stored as given, without copying.
 */
package unnamed;

public final class ChunkHeader {
    public final int count;
    public final byte flags;
    public final byte[][] table;
    public final int offset;
    public final byte[] key;
    public final byte[] iv;

    public ChunkHeader(int count, int flags, byte[][] table, int offset, byte[] key, byte[] iv) {
        this.count = count;
        // Only the low 8 bits of flags are kept, so 0x1FF becomes -1.
        this.flags = (byte) flags;
        this.table = table;
        this.offset = offset;
        this.key = key;
        this.iv = iv;
    }
}
