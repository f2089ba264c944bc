package unnamed;

/**
 * A fixed message unless the caller gives one; as an IllegalArgumentException it needs no throws
 * clause.
 */
public final class ThemeTooLargeException extends IllegalArgumentException {
    public ThemeTooLargeException() {
        super("theme too large");
    }

    /** With the caller's message ("too large: " and what was too large). */
    public ThemeTooLargeException(String message) {
        super(message);
    }
}
