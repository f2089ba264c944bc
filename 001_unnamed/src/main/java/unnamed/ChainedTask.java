/*
 * Subclass of yt2 that keeps a Function1 and the yt2 it was built on; construction calls the
 * origin's k(), and the first c() call pairs it with the origin's l().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChainedTask extends yt2 {
    public final Function1 key;
    public final yt2 origin;

    public ChainedTask(long id, du2 set, Function1 jv,
                       yt2 snapshot) {
        super(id, set);
        this.key = jv;
        this.origin = snapshot;
        snapshot.k();
    }

    @Override
    public final void c() {
        yt2 snapshot = this.origin;
        // The c flag lets this body run only once; later calls do nothing.
        if (!c) {
            if (b != snapshot.g()) {
                a();
            }
            snapshot.l();
            c = true;
            synchronized (fu2.d) {
                o();
            }
        }
    }

    @Override
    public final Function1 e() {
        return this.key;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final yt2 u(Function1 jv) {
        // Each u() builds a new ChainedTask sharing b, a and origin, with the given function
        // merged with key through fu2.i, so origin.k() is called again for it.
        return new ChainedTask(b, a, fu2.i(jv, this.key, true), this.origin);
    }
}
