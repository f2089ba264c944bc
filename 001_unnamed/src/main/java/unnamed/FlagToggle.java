package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A two-way picker's choice written into its state (ComposeSwitchLambda kind 6): kind 12 the pack
 * style row (mono or colour), kind 13 the theme row (light or dark).
 */
public final class FlagToggle implements Function1 {
    public final MutableState state;
    public final byte kind;

    public FlagToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 12:
            case 13:
                this.state.setValue((Boolean) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FlagToggle kind " + this.kind);
        }
    }
}
