/*
 * Registers one OnBackInvokedCallback with an OnBackInvokedDispatcher at a fixed priority while
 * back handling is enabled, and unregisters it when it is not. The constructor picks the callback
 * object by SDK level. onBackStateChanged and disable both route into updateRegistration, which
 * checks the registered flag so that repeating the same value does nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackController extends BackCallbackBase {
    public final OnBackInvokedCallback backCallback;
    public final OnBackInvokedDispatcher dispatcher;
    public boolean registered;
    public final int priority;

    public BackCallbackController(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // API 33 takes a plain callback; other versions use the adapter
        this.backCallback = Build.VERSION.SDK_INT == 33
                ? () -> onBackInvoked()
                : new BackCallbackAdapter(this);
    }

    @Override
    public final void onBackStateChanged(boolean enabled) {
        updateRegistration(enabled);
    }

    @Override
    public final void disable() {
        updateRegistration(false);
    }

    /**
     * Example: calling updateRegistration(true) twice registers the callback once. A later false
     * unregisters it and clears the flag, so a further false makes no dispatcher call.
     */
    public final void updateRegistration(boolean enabled) {
        if (enabled) {
            if (!registered) {
                dispatcher.registerOnBackInvokedCallback(priority, backCallback);
                registered = true;
            }
        } else if (registered) {
            dispatcher.unregisterOnBackInvokedCallback(backCallback);
            registered = false;
        }
    }
}
