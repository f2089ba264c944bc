package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds one recently updated library's record to a handler: mode 0 views its changes (the
 * screen's onAction) and any other mode undoes it (onApp, the banner's Undo). Both get the same item.
 */
public final class ActionDispatcher4 implements Function0 {
    public final byte mode;
    public final Choices target;
    public final Choice item;

    public ActionDispatcher4(Choices target, Choice item, byte mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Choice item = this.item;
        Choices target = this.target;
        switch (mode) {
            case 0:
                target.onAction.invoke(item);
                return unit;
            default:
                target.onApp.invoke(item);
                return unit;
        }
    }
}
