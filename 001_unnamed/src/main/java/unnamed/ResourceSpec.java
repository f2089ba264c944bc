package unnamed;

/**
 * One image of an icon library: the zip entry it is read from, its path inside the library (the
 * library's own top folder taken off) and what it is used for.
 */
public final class ResourceSpec {
    public final String entry;
    public final String path;
    public final TintTarget kind;

    public ResourceSpec(String entry, String path, TintTarget kind) {
        this.entry = entry;
        this.path = path;
        this.kind = kind;
    }
}
