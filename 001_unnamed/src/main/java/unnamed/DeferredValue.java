package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0 {
    public DeferredValue(Object value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Mode 0 returns the stored value as is; any other mode passes it through mutableStateOf on every
        // call.
        switch (this.mode) {
            case 0:
                return this.value;
            default:
                return SnapshotStateKt.mutableStateOf(this.value, SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    public final byte mode;
    public final Object value;
}
