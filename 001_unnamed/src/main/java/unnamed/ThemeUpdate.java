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

    /**
     * The theme's title as the lists show it (LocaleOrder sorts by the same): the Chinese title
     * first where chinese is set, the other title first elsewhere, the file name for a theme with
     * neither. The delete's "Deleted …" message names the theme by it.
     */
    public final String title(boolean chinese) {
        DescriptionInfo info = this.theme.info;
        if (info == null) {
            return this.theme.name;
        }
        String preferred = chinese ? info.titleCn : info.title;
        String other = chinese ? info.title : info.titleCn;
        return preferred.length() > 0 ? preferred : other.length() > 0 ? other : this.theme.name;
    }
}
