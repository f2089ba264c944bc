/*
 * Lifecycle listener that registers a back callback with the activity's OnBackInvokedDispatcher
 * once the ON_CREATE event arrives; all other events are ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackObserver implements LifecycleListener {
    public final BackRegistration callback;
    public final ActivityHost activity;

    public BackCallbackObserver(BackRegistration callback, ActivityHost activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(Event event, EventType eventType) {
        if (eventType == EventType.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
            // Fails fast if the activity returns no dispatcher.
            onBackInvokedDispatcher.getClass();
            callback.register(onBackInvokedDispatcher);
        }
    }
}
