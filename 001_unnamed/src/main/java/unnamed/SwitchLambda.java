package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tap on a row that opens a picker held in a boolean state (written from its caller): kind 28
 * the library editor's licence row (SettingsSectionLambda kind 5), whose picker LibraryEditor shows
 * while the state is true.
 */
public final class SwitchLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public SwitchLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 28) {
            throw new UnsupportedOperationException("SwitchLambda kind " + this.kind);
        }
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
