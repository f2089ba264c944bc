package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The community screen's close actions (Snackbars): each empties the state of what it closes,
 * the open dialog's name, the picked library or the sheet's flag (kind 24: the tips sheet, whose
 * state is a flag, turns false; every other kind's state becomes null), and the sources dialog's
 * "add" (kind 26), which opens the dialog that adds a source in its place.
 */
public final class StateClearers implements Function0 {
    public final byte kind;
    public final MutableState state;

    public StateClearers(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 24 ? Boolean.FALSE : this.kind == 26 ? "add" : null);
        return Unit.INSTANCE;
    }
}
