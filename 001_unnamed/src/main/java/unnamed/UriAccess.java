package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The themes folder picked for a theme's install (DispatchFunction3 kind 23, the folder picker's
 * result): ThemeStore.persistTree under the name that caller uses; the folder's read and write
 * grant is kept and the choice saved, so ThemeStore.getTreeUri finds it.
 */
public final class UriAccess {
    private UriAccess() {
    }

    /** Keeps the grant on the picked folder and saves it as the themes folder. */
    public static void persistPermission(Context context, Uri uri) {
        ThemeStore.persistTree(context, uri);
    }
}
