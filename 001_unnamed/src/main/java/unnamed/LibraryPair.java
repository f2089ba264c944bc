package unnamed;

/**
 * Two libraries of the config, as the config update that concerns both reads them
 * (FunctionDispatcher kind 12, which SuspendWorker hands as a ThemeRecord): in the entry of
 * {@code from}, the value kept under {@code to}'s libraryId is set, or removed.
 */
public final class LibraryPair {
    public final LibraryRef from;
    public final LibraryRef to;

    public LibraryPair(LibraryRef from, LibraryRef to) {
        this.from = from;
        this.to = to;
    }
}
