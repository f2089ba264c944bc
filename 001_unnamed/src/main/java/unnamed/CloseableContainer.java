/*
 * Owns a pe3 store of AutoCloseables, closes its contents on the first close, and calls the
 * onCleared hook on every close.
 */
package unnamed;

import java.util.Collection;

public abstract class CloseableContainer {
    public final pe3 closeableStore = new pe3();

    public void onCleared() {
    }

    public final void close() {
        pe3 store = this.closeableStore;
        // The d flag limits closing to one pass, but onCleared below still runs on each call.
        if (!store.d) {
            store.d = true;
            synchronized (store.a) {
                for (AutoCloseable closeable : (Collection<AutoCloseable>) store.b.values()) {
                    pe3.a(closeable);
                }
                for (AutoCloseable closeable : (Iterable<AutoCloseable>) store.c) {
                    pe3.a(closeable);
                }
                // Entries in the map b are closed yet kept; only the list c is emptied.
                store.c.clear();
            }
        }
        onCleared();
    }
}
