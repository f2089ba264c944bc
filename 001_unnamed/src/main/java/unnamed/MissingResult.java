package unnamed;

/** No file to read. */
public final class MissingResult extends LoadResult {
    public static final MissingResult INSTANCE = new MissingResult();

    private MissingResult() {
    }
}
