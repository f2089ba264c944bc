package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The callbacks that open or close a menu held in a boolean state, one kind per call site: a row
 * or tile click opens it (kinds 0, 4, 18, 21, 23, 29), the menu's dismissal closes it (1, 24, 28).
 * Kind 15 holds no state: it makes the closed state that rememberSaveable keeps.
 */
public final class StateLambda implements Function0 {
    public final byte kind;
    public final MutableState state;

    public StateLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    public StateLambda(byte kind) {
        this(null, kind);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 24:
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
