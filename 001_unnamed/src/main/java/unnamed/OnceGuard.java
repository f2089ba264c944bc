/*
 * Guard over one AtomicReference: a() returns true and stores x6.O only while the reference is
 * empty, and b() empties it again and returns mc0.a.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceGuard extends o1 {
    public final AtomicReference state = new AtomicReference(null);

    @Override
    public final boolean a(n1 owner) {
        iw2 flow = (iw2) owner;
        AtomicReference atomicReference = this.state;
        if (atomicReference.get() != null) {
            return false;
        }
        atomicReference.set(x6.O);
        return true;
    }

    @Override
    public final Continuation[] b(n1 owner) {
        iw2 flow = (iw2) owner;
        this.state.set(null);
        return mc0.a;
    }
}
