package unnamed;

/** A file is there but can't be read or parsed. */
public final class UnreadableResult extends LoadResult {
    public static final UnreadableResult INSTANCE = new UnreadableResult();

    private UnreadableResult() {
    }
}
