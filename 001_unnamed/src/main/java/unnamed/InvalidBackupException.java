package unnamed;

/** A file given to restore that holds no HomeTint backup (BackupArchive.restoreBackup). */
public final class InvalidBackupException extends IllegalStateException {
    public InvalidBackupException(String message) {
        super(message);
    }
}
