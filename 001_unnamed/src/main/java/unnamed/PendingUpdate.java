package unnamed;

/**
 * A library of the config with a newer version to take (IconPickerTask kind 7): the library, the
 * version, and whether it was found by selectUpdatable rather than among the found packs' updates.
 */
public final class PendingUpdate {
    public final LibraryRef library;
    public final String version;
    public final boolean selected;

    public PendingUpdate(LibraryRef library, String version, boolean selected) {
        this.library = library;
        this.version = version;
        this.selected = selected;
    }
}
