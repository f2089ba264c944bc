/*
 * Replaces the owner's selection state and, when a listener is set, hands it a Set copy of the new
 * contents. Every step runs under the one static lock shared through SelectionStore.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/** Publishes a new selection and reports it, if there is a listener. */
public final class SelectionPublisher {
  public final SelectionStore owner;

  public SelectionPublisher(SelectionStore owner) {
    this.owner = owner;
  }

  public final void publishSelection(LinkedHashSet set) {
    PaintState state = owner.state;
    ReentrantLock lock = SelectionStore.LOCK;
    lock.lock(); // Reentrant lock
    try {
      state.update(set);
      SelectionListener collaborator = owner.listener;
      if (collaborator != null) {
        // This second lock() re-enters the lock the thread already holds, which ReentrantLock
        // allows. Its unlock releases only this inner hold.
        lock.lock();
        Set snapshot;
        try {
          snapshot = CollectionsKt.toSet((ItemCollection) state.contents);
        } finally {
          lock.unlock();
        }
        // The listener is called while the outer hold is still active, so it runs before any other
        // thread can change the state.
        collaborator.onChanged(snapshot);
      }
    } finally {
      lock.unlock();
    }
  }
}
