/*
 * Lifecycle that also exposes one callback, onDispose, for implementers.
 */
package unnamed;

public interface Disposable extends Lifecycle {
    void onDispose();
}
