package unnamed;

import java.io.File;
import java.util.ArrayList;

/**
 * An icon library archive opened for import (LibraryStore.openLibrary): the zip file, its title and
 * the identity read from its manifest, its mono and color icon entries, the cover entry, how many
 * installed apps it matched, whether the file is a rewritten copy of original, the theme it
 * carries, and how many entries were left out over the budget.
 */
public final class IconSet {
    public final File file;
    public final String title;
    public final LookupRequest identity;
    public final ArrayList monoEntries;
    public final ArrayList colorEntries;
    public final String coverEntry;
    public final int matched;
    public final boolean rewritten;
    public final File original;
    public final ParsedTheme theme;
    public int leftOut;

    public IconSet(File file, String title, LookupRequest identity, ArrayList monoEntries, ArrayList colorEntries,
            String coverEntry, int matched, boolean rewritten, File original, ParsedTheme theme) {
        this.file = file;
        this.title = title;
        this.identity = identity;
        this.monoEntries = monoEntries;
        this.colorEntries = colorEntries;
        this.coverEntry = coverEntry;
        this.matched = matched;
        this.rewritten = rewritten;
        this.original = original;
        this.theme = theme;
    }
}
