package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An icon pack's settings row's change (SettingsSectionLambda): the value picked or switched
 * becomes the state's (kind 10 the icon shape, 20 the display style, 16 to 19, 21 and 22 the
 * rows' switches; 15 and 26 the library list's two toggles, ToggleSectionContent).
 */
public final class StateChangeLambda implements Function1 {
    public final byte kind;
    public final MutableState state;

    public StateChangeLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
