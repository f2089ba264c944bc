package unnamed;

/**
 * A stored theme as the update check sees it: the theme, whether its library holds a newer build
 * of it, and the library it was built from (null when the theme has no cache record or its library
 * is gone). The migration probe makes one per listed theme.
 */
public final class ThemeUpdate {
    public final ThemeDocument theme;
    public final boolean updateAvailable;
    public final LibraryRef source;

    public ThemeUpdate(ThemeDocument theme, boolean updateAvailable, LibraryRef source) {
        this.theme = theme;
        this.updateAvailable = updateAvailable;
        this.source = source;
    }
}
