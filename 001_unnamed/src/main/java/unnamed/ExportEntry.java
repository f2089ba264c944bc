package unnamed;

/**
 * One icon of a library export: its entry path in the archive, the stored image key it is read
 * from, and whether it is a color icon (otherwise mono).
 */
public final class ExportEntry {
    public final String path;
    public final String key;
    public final boolean color;

    public ExportEntry(String path, String key, boolean color) {
        this.path = path;
        this.key = key;
        this.color = color;
    }
}
