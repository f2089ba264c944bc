package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.OutputStream;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

/**
 * Writes to a document the user picked (`BackupActionHandler` kinds 2 and 3): kind 0 the backup
 * archive, any other kind the diagnostic log. Run off the main thread by `ShowToastCoroutine`,
 * it answers whether the write succeeded, which picks the message shown.
 */
public final class UriAction implements Function0 {
    public final byte kind;
    public final Context context;
    public final Uri uri;

    public UriAction(Context context, Uri uri, byte kind) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        try {
            OutputStream stream = this.context.getContentResolver().openOutputStream(this.uri, "wt");
            // A resolver that yields no stream counts as a failed write.
            if (stream == null) {
                return Boolean.FALSE;
            }
            try {
                if (this.kind == 0) {
                    BackupArchive.writeBackup(stream);
                } else {
                    LogReport.writeReport(this.context, stream);
                }
            } catch (Throwable error) {
                CloseableKt.closeFinally(stream, error);
                throw error;
            }
            stream.close();
            return Boolean.TRUE;
        } catch (Throwable error) {
            return Boolean.FALSE;
        }
    }
}
