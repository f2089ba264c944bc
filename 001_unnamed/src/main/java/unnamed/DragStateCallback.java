/*
 * Zero-argument function whose result depends on variant. A variant of 0 yields the maxWidth of
 * the TextLayoutLine currently held in dragState.lineState, and any other byte builds a new
 * DragStateObserver over the same dragState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DragStateCallback implements Function0 {
    public final byte variant;
    public final DragState dragState;

    public DragStateCallback(DragState dragState, byte b) {
        this.variant = b;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ((TextLayoutLine) this.dragState.lineState.getValue()).maxWidth;
            default:
                return new DragStateObserver(this.dragState);
        }
    }
}
