package unnamed;

/**
 * One entry of a zip file's central directory, as ZipArchive reads it and ZipWriter copies it:
 * name, compression method (0 stored, 8 deflated), CRC-32, compressed and uncompressed sizes and
 * the offset of its local header.
 */
public final class ZipEntryInfo {
    public final String name;
    public final char method;
    public final long crc;
    public final long compressedSize;
    public final long uncompressedSize;
    public final long localOffset;

    public ZipEntryInfo(String name, int method, long crc, long compressedSize, long uncompressedSize, long localOffset) {
        this.name = name;
        this.method = (char) method;
        this.crc = crc;
        this.compressedSize = compressedSize;
        this.uncompressedSize = uncompressedSize;
        this.localOffset = localOffset;
    }
}
