package unnamed;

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
        ReentrantLock reentrantLock = listenerRegistry.lock;
        reentrantLock.lock();
        try {
            // With no listeners this returns quietly. With any listener it throws,
            // NullPointerException for a null first value and ClassCastException otherwise, and
            // finally still releases the lock.
            Iterator it = listenerRegistry.listeners.values().iterator();
            if (it.hasNext()) {
                if (it.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
