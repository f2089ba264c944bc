package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A settings row's switch mark showing an on/off state read when drawn (SettingsRowContent: kind
 * 22 the no-root hint, 23 the hidden launcher icon); the row itself handles the tap.
 */
public final class ToggleContent implements Function2 {
    public final byte kind;
    public final MutableState state;

    public ToggleContent(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ContactComposables.stateIndicator((Boolean) this.state.getValue(), null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
