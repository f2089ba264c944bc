package unnamed;

/**
 * Fixed message; as an IllegalArgumentException it needs no throws clause.
 */
public final class ThemeTooLargeException extends IllegalArgumentException {
    public ThemeTooLargeException() {
        super("theme too large");
    }
}
