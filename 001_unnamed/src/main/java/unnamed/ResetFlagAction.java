/*
 * A Function0 that writes Boolean.FALSE into visibleState and then invokes callback, returning
 * Unit.INSTANCE. The state is written before the callback runs, so the callback already sees
 * false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    /**
     * Chooses a case in invoke: bytes 0 to 5 have their own case, and any other value goes to
     * default.
     */
    public final byte kind;
    public final Function0 callback;
    /**
     * This class only writes it, never reads it; each invoke sets it to Boolean.FALSE.
     */
    public final MutableState visibleState;

    /**
     * The arguments come in a different order from the fields: callback, then state, then kind.
     */
    public ResetFlagAction(Function0 callback, MutableState visibleState, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.visibleState = visibleState;
    }

    // Every kind clears the flag and then runs the callback.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            {
                // The state write comes first, so anything the callback triggers already observes
                // the cleared value.
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 1:
            {
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 2:
            {
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 3:
            {
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 4:
            {
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 5:
            {
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            default:
            {
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
