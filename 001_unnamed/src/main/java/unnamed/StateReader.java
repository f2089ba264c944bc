package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Reads a state's current value each time it is called; the argument it is handed is not read.
 * IconPreviewLambda's boxed item (kind 28) is offset by it: Modifier.offset calls it with the
 * density at placement, so a change of the state moves the item without recomposing it.
 */
public final class StateReader implements Function1 {
    public final MutableState state;
    public final byte kind;

    public StateReader(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ignored) {
        return this.state.getValue();
    }
}
