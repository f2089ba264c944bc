package unnamed;

/**
 * A stored theme with what the update check found for it: whether a newer version is available,
 * and the library its cache record came from (null when it has none or that library is gone).
 */
public final class ThemeUpdate {
    public final ThemeDocument theme;
    public final boolean updateAvailable;
    public final LibraryRef library;

    public ThemeUpdate(ThemeDocument theme, boolean updateAvailable, LibraryRef library) {
        this.theme = theme;
        this.updateAvailable = updateAvailable;
        this.library = library;
    }
}
