package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    public final byte kind;
    public final boolean value;

    public StateFactory(byte b, boolean z) {
        this.kind = b;
        this.value = z;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        boolean z = this.value;
        switch (b) {
            case 0:
                // Kind 0 maps true to 2 and false to 0; every other kind wraps the boolean in a
                // MutableState.
                return SnapshotIntStateKt.mutableIntStateOf(z ? 2 : 0);
            case 1:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(z), SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(z), SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(z), SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    /** Compose's mutableStateOf(value, structuralEqualityPolicy()), under the name one caller uses seven times. */
    public static androidx.compose.runtime.MutableState withDefault(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
