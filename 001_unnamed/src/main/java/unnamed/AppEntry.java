package unnamed;

/**
 * A row of the icon packs list (ReadBytesCoroutine): the pack's package, the app's record of it
 * (null for an installed pack the app has no record of), what is installed (null when nothing
 * is), whether the library it was built from has changed since, and whether that library is gone.
 */
public final class AppEntry {
    public final String packageName;
    public final PackRecord pack;
    public final InstalledInfo installed;
    public final boolean outdated;
    public final boolean libraryMissing;
    /** The row's key in the packs list and its menu cache: the pack's package name. */
    public final String key;

    public AppEntry(String packageName, PackRecord pack, InstalledInfo installed, boolean outdated,
            boolean libraryMissing) {
        this.packageName = packageName;
        this.pack = pack;
        this.installed = installed;
        this.outdated = outdated;
        this.libraryMissing = libraryMissing;
        this.key = packageName;
    }
}
