package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The community screen's first values (Snackbars' saved states): kinds 0 (the tips sheet open) and
 * 8 (the code dialog dismissed) a false flag, kind 6 (the appeal texts by decision) an empty map,
 * kinds 1, 3, 4, 5 and 7 (the pending source, the open dialog, the picked library, decision and
 * tip library) nothing yet. Kind 2 is the code dialog's dismiss request, which does nothing: that
 * dialog closes only through its buttons.
 */
public final class SavedDefaults implements Function0 {
    public final byte kind;

    public SavedDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 8:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return Unit.INSTANCE;
            case 6:
                // A HashMap: the appeal field's keeper (InviteActionHandler kind 2) copies it as one.
                return SnapshotStateKt.mutableStateOf(new java.util.HashMap(), SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
