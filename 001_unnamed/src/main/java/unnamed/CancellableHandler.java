/*
 * Wraps a handler so that cancellation reaches it at most once. A volatile int flag flips from 0
 * to 1 through an Unsafe compare-and-swap, and only the caller that wins the swap runs the
 * handler.
 */
package unnamed;

public final class CancellableHandler extends ErrorReporter {
    public static final long INVOKED_OFFSET;
    public final ReflectiveMapFunction handler;
    private volatile int _invoked$volatile;

    static {
        // Offset of the invoked flag, used for the one-shot compare-and-swap below
        try {
            INVOKED_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(CancellableHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable thrown) {
            // getDeclaredField throws a checked exception; rethrow passes any failure out of the
            // static initializer unwrapped.
            throw rethrow(thrown);
        }
    }

    public CancellableHandler(ReflectiveMapFunction handler) {
        this.handler = handler;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void handleCancellation(Throwable th) {
        // Any call after the first, concurrent or repeated, finds 1 and does nothing.
        if (UnsafeHolder.unsafe.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) {
            this.handler.handle(th);
        }
    }

    /**
     * The unchecked cast to T lets checked throwables escape without a throws clause; the return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
