/*
 * Declares three long operations: a successor, a two-value mix and a membership test.
 */
package unnamed;

public interface LongOps {
    long successor(long value);

    long mix(long first, long second);

    boolean contains(long value);
}
