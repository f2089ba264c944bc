package unnamed;

/**
 * What ZipWriter keeps of each entry it wrote, for the central directory that finish() writes:
 * the name's bytes, the general-purpose flags, the method (0 stored, 8 deflated), CRC-32, sizes and
 * the offset of the entry's local header.
 */
public final class CentralDirectoryEntry {
    public final byte[] nameBytes;
    public final int flags;
    public final byte method;
    public final int crc;
    public final long compressedSize;
    public final long uncompressedSize;
    public final long headerOffset;

    public CentralDirectoryEntry(byte[] nameBytes, int flags, int method, int crc, long compressedSize, long uncompressedSize, long headerOffset) {
        this.nameBytes = nameBytes;
        this.flags = flags;
        this.method = (byte) method;
        this.crc = crc;
        this.compressedSize = compressedSize;
        this.uncompressedSize = uncompressedSize;
        this.headerOffset = headerOffset;
    }
}
