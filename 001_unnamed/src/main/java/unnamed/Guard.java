package unnamed;

/**
 * The lock and state GuardedRunnable works under: while the guard is open, the runnable made is
 * kept in slot for later; once closed, it runs at once.
 */
public final class Guard {
    public boolean closed;
    public Runnable slot;
}
