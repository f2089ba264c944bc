/*
 * Subclass of hw1 whose nested-snapshot methods run a SnapshotTask of kind 6 through
 * SnapshotLock.runGlobally. C first wraps both observers in an a9 of kind 5, and u wraps the read
 * observer in a SnapshotScope of kind 0. c runs o while holding SnapshotLock.lock, m calls
 * SnapshotLock.advanceGlobal, and w always throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlobalStateSnapshot extends hw1 {
    @Override
    public final hw1 C(
            Function1 readObserver,
            Function1 writeObserver
        ) {
        a9 combined =
                new a9(
                        readObserver,
                        writeObserver,
                        (byte) 5
                    );
        // The task's result is cast to hw1, so it must return one or the cast throws.
        return (hw1) (SnapshotHandle) SnapshotLock.runGlobally(
                new SnapshotTask(
                        combined,
                        (byte) 6
                    )
            );
    }

    @Override
    public final void c() {
        synchronized (SnapshotLock.lock) {
            this.o();
        }
    }

    @Override
    public final void k() {
        // Ends abruptly either way: if Assert.fail returns, throw null raises a
        // NullPointerException.
        Assert.fail();
        throw null;
    }

    @Override
    public final void l() {
        Assert.fail();
        throw null;
    }

    @Override
    public final void m() {
        SnapshotLock.advanceGlobal();
    }

    @Override
    public final SnapshotHandle u(Function1 readObserver) {
        SnapshotScope scope = new SnapshotScope(readObserver, (byte) 0);
        return (ReadOnlySnapshot) (SnapshotHandle) SnapshotLock.runGlobally(
                new SnapshotTask(
                        scope,
                        (byte) 6
                    )
            );
    }

    @Override
    public final SnapshotState w() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalStateSnapshot(
        long id,
        du2 ids,
        Function1 readObserver,
        Function1 writeObserver
    ) {
        super(id, ids, readObserver, writeObserver);
    }
}
