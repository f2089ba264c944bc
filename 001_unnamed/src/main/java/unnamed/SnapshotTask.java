package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shrinker's merged one-argument lambdas over one captured value; kind picks the body. Written
 * from its callers: kind 3 is the license picker's confirm action (LicenseDialogKt), which hands
 * the license typed into the sheet on to the picker's callback. The other kinds come in with the
 * files that create them.
 */
public final class SnapshotTask implements Function1 {
    public final Object target;
    public final byte kind;

    public SnapshotTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 3:
                ((Function1) this.target).invoke((String) value);
                return Unit.INSTANCE;
            case 5:
                // The settings' reset (SettingsFactory), run by ActionRegistry.register with its
                // progress function: the config through the target (TypedConverter kind 5), the
                // snapshot before and the count removed (SettingsResets.kt).
                return SettingsResets.resetAll((Function1) this.target, (Function1) value);
            default:
                throw new UnsupportedOperationException("SnapshotTask kind " + this.kind);
        }
    }
}
