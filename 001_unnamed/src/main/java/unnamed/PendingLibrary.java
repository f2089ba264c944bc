package unnamed;

import java.io.File;
import java.util.List;

/**
 * An imported library waiting to be stored by LibraryStore.saveImported: its entry (already
 * carrying its final id), its icons, its extras (or null) and its cover picture file (or null).
 */
public final class PendingLibrary {
    public final LibraryRef library;
    public final List icons;
    public final PackExtras extras;
    public final File cover;

    public PendingLibrary(LibraryRef library, List icons, PackExtras extras, File cover) {
        this.library = library;
        this.icons = icons;
        this.extras = extras;
        this.cover = cover;
    }
}
