package unnamed;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;

/**
 * The app's framework-service listener (kind 26, registered by {@code HomeTintApp}): a bound
 * service is kept in {@link LSPosedBridge#service}, the pending publish runs on the bridge thread
 * (BackgroundTask2 kind 5) and the bridge's revision and listeners are told on the main thread
 * (kind 18); a dying service is dropped and told the same way.
 */
public final class ServiceRegistry implements XposedServiceHelper.OnServiceListener {
    public final byte kind;

    public ServiceRegistry(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onServiceBind(XposedService service) {
        LSPosedBridge.service = service;
        LSPosedBridge.handler.post(new BackgroundTask2((byte) 5));
        LSPosedBridge.mainHandler.post(new BackgroundTask2((byte) 18));
    }

    @Override
    public void onServiceDied(XposedService service) {
        if (LSPosedBridge.service == service) {
            LSPosedBridge.service = null;
        }
        LSPosedBridge.mainHandler.post(new BackgroundTask2((byte) 18));
    }
}
