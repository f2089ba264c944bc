package unnamed;

/**
 * A launcher storage kind that OverrideReader.loadOverrides has no reader for.
 */
public final class UnknownKindException extends IllegalStateException {
    public UnknownKindException() {
        super("unknown storage kind");
    }
}
