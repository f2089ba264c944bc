/*
 * Builds a runnable for the key, then, under the guard's lock, stores it in the guard's slot
 * unless the guard is closed. Once the guard is closed, the new runnable is run immediately
 * instead.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {
    public final RunnableFactory factory;
    public final RunnableKey key;
    public final Guard guard;

    public GuardedRunnable(RunnableFactory factory, RunnableKey key, Guard guard) {
        this.factory = factory;
        this.key = key;
        this.guard = guard;
    }

    @Override
    public final void run() {
        Runnable create = this.factory.create(this.key);
        boolean closed;
        synchronized (this.guard) {
            Guard guard = this.guard;
            closed = guard.closed;
            if (!closed) {
                guard.slot = create;
            }
        }
        // This runs after the synchronized block, so the guard's lock is not held while the
        // runnable executes.
        if (closed) {
            create.run();
        }
    }
}
