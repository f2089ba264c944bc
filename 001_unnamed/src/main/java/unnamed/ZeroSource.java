package unnamed;

/**
 * Source whose value is always zero.
 */
public final class ZeroSource implements LongSource {
    /**
     * kind only records which constructor ran; a() returns zero either way.
     */
    public final byte kind;

    public ZeroSource() {
        kind = 1;
    }

    @Override
    public final long a() {
        return 0L;
    }

    /**
     * The owner argument is not stored.
     */
    public ZeroSource(ly1 owner) {
        kind = 0;
    }
}
