package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A menu entry's import action. Kind 0 (the pack signing key menu's "Import a signing key")
 * hands the tap to the screen's import callback, which opens its file picker.
 */
public final class ImportAction implements Function0 {
    public final Function0 callback;
    public final byte kind;

    public ImportAction(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
