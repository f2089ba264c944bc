/*
 * Three snapshot states under structural equality: a flag that starts false, and a value and an
 * initialValue that both start as the constructor's argument.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

public final class FlaggedState {
    public final MutableState flag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState value;
    public final MutableState initialValue;

    public FlaggedState(Object obj) {
        this.value = SnapshotStateKt.mutableStateOf(obj, SnapshotStateKt.structuralEqualityPolicy());
        // value and initialValue are separate states, so writing one leaves the other holding the
        // starting object.
        this.initialValue = SnapshotStateKt.mutableStateOf(obj, SnapshotStateKt.structuralEqualityPolicy());
    }
}
