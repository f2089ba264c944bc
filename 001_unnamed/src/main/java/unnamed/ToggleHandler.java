package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that flips a Boolean state, under the kind its caller gives: kind 15 the moderation
 * row's switch (InfoSection), kinds 19 and 20 the catalog's "saved only" and "my languages only"
 * filter chips (SortAndFilterBar).
 */
public final class ToggleHandler implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ToggleHandler(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        state.setValue(!((Boolean) state.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
