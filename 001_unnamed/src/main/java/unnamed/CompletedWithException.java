/*
 * Holds a throwable together with a volatile handled flag, stored as 1 or 0. The field offset of
 * that flag is looked up once through UnsafeHolder.UNSAFE and published in HANDLED_OFFSET for
 * offset-based access.
 */
package unnamed;

public class CompletedWithException {
    public static final long HANDLED_OFFSET;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        try {
            HANDLED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(CompletedWithException.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable thrown) {
            // The throw statement lets the compiler treat the block as ending abruptly, so
            // HANDLED_OFFSET counts as definitely assigned. The original throwable then fails
            // class initialization.
            throw sneakyThrow(thrown);
        }
    }

    public CompletedWithException(Throwable cause, boolean handled) {
        this.cause = cause;
        _handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Uses the runtime class's simple name, so a subclass prints its own name, e.g.
        // CompletedWithException[java.io.IOException: x].
        return new StringBuilder(getClass().getSimpleName()).append('[').append(cause).append(']').toString();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
