package unnamed;

import android.net.Uri;

/**
 * A theme file in the chosen themes folder as ThemeStore.listThemes finds it: its document uri,
 * file name, size and modification time, its description.xml (null when unreadable) and the
 * record this app keeps of a theme it made (null for any other theme).
 */
public final class ThemeDocument {
    public final Uri uri;
    public final String name;
    public final long size;
    public final long lastModified;
    public final DescriptionInfo info;
    public final CacheRecord cache;

    public ThemeDocument(Uri uri, String name, long size, long lastModified, DescriptionInfo info, CacheRecord cache) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.lastModified = lastModified;
        this.info = info;
        this.cache = cache;
    }
}
