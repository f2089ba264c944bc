package unnamed;

/**
 * Where a zip file's sections lie, as ApkSigningUtils finds them before it inserts the signing
 * block: the central directory's offset and size, the end record's offset, and the end record's
 * bytes (with its comment).
 */
public final class ZipSections {
    public final long centralDirOffset;
    public final long centralDirSize;
    public final long eocdOffset;
    public final byte[] endRecord;

    public ZipSections(long centralDirOffset, long centralDirSize, long eocdOffset, byte[] endRecord) {
        this.centralDirOffset = centralDirOffset;
        this.centralDirSize = centralDirSize;
        this.eocdOffset = eocdOffset;
        this.endRecord = endRecord;
    }
}
