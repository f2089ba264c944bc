package unnamed;

/** A value read from a file; fromBackup is true when it came from the file's .bak copy. */
public final class OkResult extends LoadResult {
    public final Object value;
    public final boolean fromBackup;

    public OkResult(Object value, boolean fromBackup) {
        this.value = value;
        this.fromBackup = fromBackup;
    }
}
