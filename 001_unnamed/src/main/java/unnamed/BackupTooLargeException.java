package unnamed;

/** A backup past BackupArchive's limits (files, total bytes, one entry's size or icons). */
public final class BackupTooLargeException extends IllegalStateException {
    public BackupTooLargeException(String message) {
        super(message);
    }
}
