/*
 * ac implementation whose a and c read through source.f() on every call, so they always reflect
 * the current value rather than a cached one. It also holds a replaceable listener, a snapshot
 * MutableState and a cw1.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateSource implements ac {
    public final w93 source;
    public xn listener;
    public final MutableState state;
    public final cw1 lock;

    public StateSource(w93 source, xn listener) {
        this.source = source;
        this.listener = listener;
        // Starts at z71(0L). Structural equality means that writing an equal z71 does not register
        // as a change.
        this.state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new z71(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        long[] emptyArray = ij2.a;
        this.lock = new cw1();
    }

    @Override
    public final Object a() {
        return this.source.f().a();
    }

    @Override
    public final Object c() {
        return this.source.f().c();
    }
}
