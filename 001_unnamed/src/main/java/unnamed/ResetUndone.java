package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What follows an undone reset of the settings (SettingsFactory's undo callback, kind 7 of the
 * first commit's lambda there named ContentLambda, which in this tree is the icon button lambda):
 * the libraries the reset removed are back, so the screens that show icon packs, which rest on
 * them, read the packs again.
 */
public final class ResetUndone implements Function0 {
    public final byte kind;

    public ResetUndone(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        IconPackManager.notifyPacksChanged();
        return Unit.INSTANCE;
    }
}
