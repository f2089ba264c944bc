package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * The first values of the settings screen's saveable states (its SettingsContent), by
 * kind: kind 2 the library file a save is for (none), kind 6 the open dialog (none), kind 8 the
 * library an export is for (none), kind 9 whether the move-over dialog shows (no), kind 10 the name
 * a picked image is for (none), kind 7 the pending state of the library file received (none).
 * Other kinds come with the files that use them.
 */
public final class InitialStateFactory implements Function0 {
    public final byte kind;

    public InitialStateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
            case 6:
            case 7:
            case 8:
            case 10:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalStateException("InitialStateFactory kind " + this.kind);
        }
    }
}
