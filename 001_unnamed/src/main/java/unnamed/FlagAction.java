package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The callbacks of a row's dropdown menu, held in a boolean state (the pack action menu's, the
 * signing-key row's): a long press (kind 20) or a click (kind 22) on the row opens the menu, its
 * dismissal (kind 21) closes it.
 */
public final class FlagAction implements Function0 {
    public final MutableState expanded;
    public final byte kind;

    public FlagAction(MutableState expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 20:
            case 22:
                this.expanded.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FlagAction kind " + this.kind);
        }
    }
}
