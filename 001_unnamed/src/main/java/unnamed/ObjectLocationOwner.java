package unnamed;

/**
 * The value SuspendingCallback's frame keeps across ObjectLocationDelegate.continueWith's
 * suspension. No file builds one or reads anything from it, so the type declares nothing.
 */
public interface ObjectLocationOwner {
}
