package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A content type filter (written from its caller): kind 29, the library screen's drop-in restore
 * (HomeTintScreens.LibraryScreen through MeasureTypes.settingsScaffold, whose content goes to
 * BackupActionHandler kind 0): a backup archive, the zip the other edition hands over
 * (ComposeUtils.createBackupShareIntent's type).
 */
public final class BackAction implements Function1 {
    public final byte kind;

    public BackAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object mimeType) {
        if (this.kind != 29) {
            throw new IllegalStateException("BackAction kind " + this.kind);
        }
        return "application/zip".equals(mimeType);
    }
}
