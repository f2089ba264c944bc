package unnamed;

import java.util.ArrayList;

/**
 * What a pack made here carries in its assets (hometint-icons.json, read by
 * {@link IconPackGenerator#loadPackFromAssets}): the library's metadata, its icons pointed at the
 * files imported from the pack, the extras and the cover's file (null when none).
 */
public final class PackPayload {
    public final LibraryInfo library;
    public final ArrayList entries;
    public final PackExtras extras;
    public final String cover;

    public PackPayload(LibraryInfo library, ArrayList entries, PackExtras extras, String cover) {
        this.library = library;
        this.entries = entries;
        this.extras = extras;
        this.cover = cover;
    }
}
