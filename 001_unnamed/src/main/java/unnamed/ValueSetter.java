package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback that writes a boolean state: in the theme screen's download row (kind 3,
 * when no download runs) the button opens the dropdown menu (kind 5, true) and the menu's
 * dismissal closes it (kind 9, false). Kinds 15, 16 and 17 (the pack details' request and source
 * menus and its collapsible package section) and 27 (the app pack screen's settings section) flip
 * it.
 */
public final class ValueSetter implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ValueSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
            case 16:
            case 17:
            case 27:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ValueSetter kind " + this.kind);
        }
    }
}
