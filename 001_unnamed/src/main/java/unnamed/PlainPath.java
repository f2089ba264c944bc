package unnamed;

/**
 * An icon of a theme diff stored as a plain file (EqualityPolicy.toBundles: a library's own
 * icons); ZipEntryPath is the other source, an entry inside a zip file.
 */
public final class PlainPath implements Source2 {
    public final String path;

    public PlainPath(String path) {
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PlainPath && this.path.equals(((PlainPath) obj).path));
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return "Plain(path=" + this.path + ")";
    }
}
