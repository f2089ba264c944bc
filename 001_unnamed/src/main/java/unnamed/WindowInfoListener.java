/*
 * Forwards each embedded activity window info update to every callback wrapper held by a
 * ListenerRegistry, and does so while holding the registry's lock.
 */
package unnamed;

import androidx.window.embedding.ActivityWindowInfoCallbackController;
import androidx.window.extensions.embedding.EmbeddedActivityWindowInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowInfoListener implements Consumer2 {
    public final ListenerRegistry registry;

    public WindowInfoListener(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override // androidx.window.reflection.Consumer2
    public final void accept(Object obj) {
        ListenerRegistry listenerRegistry = this.registry;
        ((EmbeddedActivityWindowInfo) obj).getClass();
        // The argument is null-checked before the lock is taken. Holding the lock while iterating
        // stops other holders of the same lock from changing the listener map mid-loop.
        ReentrantLock reentrantLock = listenerRegistry.lock;
        reentrantLock.lock();
        try {
            // Hands the update to every registered listener; finally still releases the lock.
            Iterator it = listenerRegistry.listeners.values().iterator();
            while (it.hasNext()) {
                ((ActivityWindowInfoCallbackController.CallbackWrapper) it.next()).accept((EmbeddedActivityWindowInfo) obj);
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
