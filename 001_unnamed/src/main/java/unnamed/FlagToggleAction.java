/*
 * Holds a Compose flag state and a callback holder, with kind choosing the action. Kind 0 sets the
 * flag to true and then calls onEnable. Every other kind sets it to null and then calls onReset.
 * The state is always written before the callback runs, so the callback reads the new value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagToggleAction implements Function0 {
    public final byte kind;
    public final HashCombiner2 callbacks;
    public final MutableState flag;

    public FlagToggleAction(byte b, HashCombiner2 hashCombiner2, MutableState valueState) {
        this.kind = b;
        this.callbacks = hashCombiner2;
        this.flag = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flag.setValue(Boolean.TRUE);
                ((Function0) this.callbacks.onEnable).invoke();
                return Unit.INSTANCE;
            default:
                this.flag.setValue(null);
                ((Function0) this.callbacks.onReset).invoke();
                return Unit.INSTANCE;
        }
    }
}
