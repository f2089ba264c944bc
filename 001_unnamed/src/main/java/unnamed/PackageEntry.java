package unnamed;

/**
 * An installed launcher whose settings can be moved over: its package name, its label as the
 * package manager gives it, and the storage kind its overrides are read from.
 */
public final class PackageEntry {
    public final String packageName;
    public final String label;
    public final StorageName storage;

    public PackageEntry(String packageName, String label, StorageName storage) {
        this.packageName = packageName;
        this.label = label;
        this.storage = storage;
    }
}
