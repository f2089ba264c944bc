/*
 * Clears the shared current bridge connection when the binder of this recipient's connection dies,
 * then resets the registry. Both variant values take the same steps.
 */
package unnamed;

import android.os.IBinder;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final byte variant;
    public final BridgeConnection connection;

    public BinderDeathRecipient(BridgeConnection bridgeConnection, byte b) {
        this.variant = b;
        this.connection = bridgeConnection;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        switch (this.variant) {
            case 0:
                // Null check on the companion before touching registry state.
                LockHolder.companion.getClass();
                BridgeConnection current = BridgeRegistry.current;
                BridgeConnection connection = this.connection;
                // Only the dead connection is cleared: if a newer connection was already
                // registered, current is left alone, though reset still runs.
                if (BridgeRegistry.current == connection) {
                    BridgeRegistry.current = null;
                }
                BridgeRegistry.reset();
                return;
            default:
                LockHolder.companion.getClass();
                BridgeConnection current2 = BridgeRegistry.current;
                BridgeConnection connection2 = this.connection;
                if (BridgeRegistry.current == connection2) {
                    BridgeRegistry.current = null;
                }
                BridgeRegistry.reset();
                return;
        }
    }
}
