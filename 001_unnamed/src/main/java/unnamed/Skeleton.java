package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument actions on a state, by kind. Kind 2 selects an option of a radio list
 * (the theme screen's content, kind 0): the state takes the option's key. Other kinds come with the
 * files that use them.
 */
public final class Skeleton implements Function0 {
    public final byte kind;
    public final MutableState state;
    public final Object value;

    public Skeleton(byte kind, MutableState state, Object value) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (this.kind != 2) {
            throw new IllegalStateException("Skeleton kind " + this.kind);
        }
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
