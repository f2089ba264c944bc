package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click on a state, under the kind its caller gives: kind 15 the admin invitation row's accept
 * button (InfoSection), which opens the community screen's "admin_accept" dialog (the state is
 * the open dialog's name); kinds 19 and 20 flip the catalog's "saved only" and "my languages
 * only" filter chips (SortAndFilterBar), Boolean states.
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
        if (this.kind == 15) {
            state.setValue("admin_accept");
            return Unit.INSTANCE;
        }
        state.setValue(!((Boolean) state.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
