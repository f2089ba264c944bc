package unnamed;

/**
 * The code repository a community library is linked to ("repo" of the library's JSON): its name,
 * the tag last read, when it was checked, and the error code of the last check ("" for none).
 */
public final class RepoLink {
    public final long checked;
    public final String name;
    public final String tag;
    public final String error;

    public RepoLink(long checked, String name, String tag, String error) {
        this.checked = checked;
        this.name = name;
        this.tag = tag;
        this.error = error;
    }
}
