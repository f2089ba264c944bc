package unnamed;

import io.github.libxposed.service.XposedService;

import java.util.List;

/**
 * The scope request's listener: the framework's answer goes to the main thread, an approval as
 * DeferredTask kind 16 and a failure, with its message, as BackgroundTask kind 15, both on the
 * error handler (as ScopeCallbackStub delivers them).
 */
public final class ValueHolder4 implements XposedService.OnScopeEventListener {
    public final ErrorMessageHandler value;

    public ValueHolder4(ErrorMessageHandler errorMessageHandlerTemplate) {
        this.value = errorMessageHandlerTemplate;
    }

    @Override
    public void onScopeRequestApproved(List<String> approved) {
        LSPosedBridge.mainHandler.post(new DeferredTask(this.value, (byte) 16));
    }

    @Override
    public void onScopeRequestFailed(String message) {
        LSPosedBridge.mainHandler.post(new BackgroundTask(this.value, message, (byte) 15));
    }
}
