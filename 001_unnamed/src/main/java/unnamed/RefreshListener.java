package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A config listener (ThemeRepository.listeners, run on the main thread after each change). Kind
 * 22, which HomeTintApp adds once the config is loaded: a changed config makes the automatic icon
 * pack due again, so its run is scheduled (IconPackManager debounces it to 10 s after the last
 * change).
 */
public final class RefreshListener implements Function0 {
    public final byte kind;

    public RefreshListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        IconPackManager.scheduleCleanup();
        return Unit.INSTANCE;
    }
}
