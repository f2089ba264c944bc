/*
 * unregister removes the stored callback from SnapshotLock.applyObservers under SnapshotLock.LOCK,
 * replacing the list with a new one that lacks it. The cast fails if the callback is not a
 * Function2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ObserverRemover {
    public final byte kind;

    public final Object callback;

    public final void unregister() {
        final Function2 function2 = (Function2) this.callback;
        synchronized (SnapshotLock.LOCK) {
            SnapshotLock.applyObservers = CollectionsKt.minus(SnapshotLock.applyObservers, function2);
        }
    }

    public ObserverRemover(final Object callback, final byte kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
