package unnamed;

/**
 * One of the signed-in user's code repositories that can be linked as a library: its name, the
 * library already made from it (or null) and whether it is a fork.
 */
public final class RepoEntry {
    public final String name;
    public final String library;
    public final boolean fork;

    public RepoEntry(String name, String library, boolean fork) {
        this.name = name;
        this.library = library;
        this.fork = fork;
    }
}
