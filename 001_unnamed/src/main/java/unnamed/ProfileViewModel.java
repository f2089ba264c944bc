package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class ProfileViewModel extends ae0 implements u60, tw0 {
    public final MutableState state;
    public Function2 block;

    public ProfileViewModel(Function2 function2) {
        this.block = function2;
        androidx.compose.runtime.SnapshotMutationPolicy equalityPolicy = androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy();
        // The never-equal policy makes every onUpdate count as a change, even when the value equals the
        // previous one.
        this.state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, equalityPolicy);
        PointerMoveEvent pointerMoveEvent = PointerEvents.DEFAULT;
        e1(new ez2(null, null, new ProfileUpdater(this, (byte) 8)));
    }

    @Override
    public final void onUpdate(zx1 value) {
        this.state.setValue(value);
    }
}
