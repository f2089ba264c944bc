/*
 * IOException for a zip entry that lies outside its archive. The int constructor ignores its
 * argument.
 */
package unnamed;

import java.io.IOException;

public class ZipEntryOutsideArchiveException extends IOException {
    public ZipEntryOutsideArchiveException(int ignored) {
        this("zip entry outside the archive");
    }

    public ZipEntryOutsideArchiveException(String message) {
        super(message);
    }
}
