package unnamed;

/**
 * A catalog library to bring up to date (TaskContinuation kind 8: the server's newer release of
 * [entry]'s id is downloaded and its import preview's intent built).
 */
public final class Transition2 {
    public final LibraryStrings entry;

    public Transition2(LibraryStrings entry) {
        this.entry = entry;
    }
}
