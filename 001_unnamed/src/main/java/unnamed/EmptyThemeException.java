package unnamed;

/**
 * A theme or library that ends up with no icon (ThemeExporter, FileCommitTask); as an
 * IllegalStateException it needs no throws clause.
 */
public final class EmptyThemeException extends IllegalStateException {
    public EmptyThemeException() {
        super("no icons");
    }
}
