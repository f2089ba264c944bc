package unnamed;

/**
 * Shared string helpers.
 */
public abstract class HashCombiner {
    /** The two strings joined, first then second. */
    public static String combine(String first, String second) {
        return first + second;
    }
}
