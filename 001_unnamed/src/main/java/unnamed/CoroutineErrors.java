package unnamed;

/**
 * Shared error helpers. Each one throws, so code after a call is reached only in the callers' own
 * reading of it.
 */
public abstract class CoroutineErrors {
    /** Throws IllegalStateException with the message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** Same as report, for callers that need a value after it. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
