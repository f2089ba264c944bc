package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Shared error helpers. Each one throws, so code after a call is reached only in the callers' own
 * reading of it.
 */
public abstract class CoroutineErrors {
    /** Throws IllegalStateException with the message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with Kotlin's message for a failed check(). */
    public static void report() {
        throw new IllegalStateException("Check failed.");
    }

    /** Throws what a Kotlin when with no matching branch throws. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Same as report, for callers that need a value after it. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
