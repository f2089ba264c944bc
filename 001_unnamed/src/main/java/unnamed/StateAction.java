package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The shrinker's merged no-argument callbacks over one state; kind picks the body. Written so far:
 * a dialog's dismissal: kinds 3 and 5 set its flag back to false (the icon screen's "add to
 * library" dialog, the launcher migration dialog, a screen's dialog that back closes), kinds 1
 * and 2 clear the home screen's dialog request (a message, a library entry), kind 18 opens the pack
 * editor's language picker (ThemeSettingsBlock kind 4's add row). The rest come in
 * with the files that create them (some name this class DismissAction).
 */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 2:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                // The pack editor's "add a language" row: its language picker opens.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("StateAction kind " + this.kind);
        }
    }
}
