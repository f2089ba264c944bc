package unnamed;

/**
 * Makes the runnable for a key (GuardedRunnable's first step, outside the guard's lock).
 */
public interface RunnableFactory {
    Runnable create(RunnableKey key);
}
