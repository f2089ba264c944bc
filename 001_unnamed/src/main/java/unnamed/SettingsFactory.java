/*
 * Produces one of two results by mode. Mode 0 returns a fresh snapshot state seeded with key;
 * structural equality means an equal write counts as no change. Any other mode registers a
 * "settings" action with ActionRegistry through an ActionDispatcher built around key, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsFactory implements Function0 {
    public final byte mode;
    public final String key;

    public SettingsFactory(String str, byte b) {
        this.mode = b;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return SnapshotStateKt.mutableStateOf(this.key, SnapshotStateKt.structuralEqualityPolicy());
            default:
                EntryLambda entryLambda = new EntryLambda((byte) 25);
                TypedConverter typedConverter = new TypedConverter((byte) 5);
                ResetUndone contentLambda = new ResetUndone((byte) 7);
                String str = this.key;
                ActionRegistry.register("settings", new SnapshotTask(typedConverter, (byte) 5), new ActionDispatcher(str, entryLambda, contentLambda, (byte) 3));
                return Unit.INSTANCE;
        }
    }
}
