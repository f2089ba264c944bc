package unnamed;

import java.io.File;
import java.util.List;

/**
 * An imported library waiting to be stored by LibraryStore.saveImported: its entry (already
 * carrying its final id), its icons, its extras (or null) and its kept original theme file (or
 * null), which moves under the id.
 */
public final class PendingLibrary {
    public final LibraryRef library;
    public final List icons;
    public final PackExtras extras;
    public final File themeFile;

    public PendingLibrary(LibraryRef library, List icons, PackExtras extras, File themeFile) {
        this.library = library;
        this.icons = icons;
        this.extras = extras;
        this.themeFile = themeFile;
    }
}
