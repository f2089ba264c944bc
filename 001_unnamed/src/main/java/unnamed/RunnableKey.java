package unnamed;

/**
 * The key a RunnableFactory makes a runnable for. GuardedRunnable only hands it on, so it has no
 * members.
 */
public interface RunnableKey {
}
