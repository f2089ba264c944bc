package unnamed;

/**
 * An icon library as IconPackLoader2.parseLibrary reads it from its zip: its LibraryInfo, its
 * images (ResourceSpec list), its entry points (activity names by package) and its IconPack.
 */
public final class LibraryData {
    public Object info;
    public Object resources;
    public Object entryPoints;
    public Object iconPack;

    /**
     * The int argument is ignored; the fields are set after construction.
     */
    public LibraryData(int ignored) {
    }
}
