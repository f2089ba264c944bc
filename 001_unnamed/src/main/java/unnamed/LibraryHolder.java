package unnamed;

/**
 * One library of the config, as the config updates that concern it read it (FunctionDispatcher
 * kind 11, which SuspendWorker hands as a ThemeEntry): the entry of config.libraries with the same
 * libraryId is the one changed.
 */
public final class LibraryHolder {
    public final LibraryRef library;

    public LibraryHolder(LibraryRef library) {
        this.library = library;
    }
}
