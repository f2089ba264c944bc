package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The choice callbacks of a pack source's option rows (the pack source section): the row's state
 * takes the option picked. Kind 6 is the source (current icons or a pack), 7 the pack's colour
 * mode, 8 the range (installed apps or all), 9 the library's content (mono, colour or both).
 */
public final class SelectionLambda implements Function1 {
    public final MutableState state;
    public final byte kind;

    public SelectionLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 6:
            case 7:
            case 8:
            case 9:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SelectionLambda kind " + this.kind);
        }
    }
}
