/*
 * Value object naming one entry path inside a zip file; equality, hash and text form all use both
 * fields.
 */
package unnamed;

import java.io.File;

public final class ZipEntryPath implements Source2 {
    public final String path;
    public final File zipFile;

    public ZipEntryPath(File file, String str) {
        this.zipFile = file;
        this.path = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZipEntryPath)) {
            return false;
        }
        ZipEntryPath zipEntryPath = (ZipEntryPath) obj;
        return this.zipFile.equals(zipEntryPath.zipFile) && this.path.equals(zipEntryPath.path);
    }

    @Override
    public final int hashCode() {
        // The hash is the path hash plus 31 times the file hash, so objects that are equal under
        // equals above always hash alike.
        return this.path.hashCode() + (this.zipFile.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InZip(zip=" + this.zipFile + ", path=" + this.path + ")";
    }
}
