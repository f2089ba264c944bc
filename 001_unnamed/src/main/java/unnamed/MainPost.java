package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The update download's progress, posted to the main thread (ValueMapper2 kind 28, called by
 * UpdateManager.downloadUpdate): kind 0 shows the fraction done in the update card's progress
 * state, which DefaultValueProvider kind 10 clears once the download ends.
 */
public final class MainPost implements Function0 {
    public final float progress;
    public final byte kind;

    public MainPost(float progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UpdateManager.downloadProgress.setValue(this.progress);
        return Unit.INSTANCE;
    }
}
