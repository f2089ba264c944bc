package unnamed;

/**
 * A source of one packed long value, read by a(). ZeroSource, whose value is always zero, is the
 * one source the files hold.
 */
public interface LongSource {
    long a();
}
