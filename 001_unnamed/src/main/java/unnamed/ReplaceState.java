package unnamed;

/**
 * A request (ThemeStore.applyTheme) to rebuild the theme file named name from the library
 * libraryId, keeping the file's own parts.
 */
public final class ReplaceState implements FileEvent {
    public final String name;
    public final String libraryId;

    public ReplaceState(String name, String libraryId) {
        this.name = name;
        this.libraryId = libraryId;
    }
}
