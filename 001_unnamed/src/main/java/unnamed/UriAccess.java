package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Keeps the app's access to a picked document (DispatchFunction3 kind 23: the file an import is
 * queued for), so the import can still read it after the picker's grant ends.
 */
public final class UriAccess {
    private UriAccess() {
    }

    /** Takes the persistable read grant the picker offered for uri. */
    public static void persistPermission(Context context, Uri uri) {
        context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
