package unnamed;

import android.net.Uri;

/**
 * A theme moved aside by ThemeStore.moveToDeleted, so that restoreTheme can undo it: the theme's
 * file name, the uri of the renamed document, its ".deleted" name and the app's record of it.
 */
public final class ThemeBackup {
    public final String name;
    public final Uri uri;
    public final String deletedName;
    public final CacheRecord cache;

    public ThemeBackup(String name, Uri uri, String deletedName, CacheRecord cache) {
        this.name = name;
        this.uri = uri;
        this.deletedName = deletedName;
        this.cache = cache;
    }
}
