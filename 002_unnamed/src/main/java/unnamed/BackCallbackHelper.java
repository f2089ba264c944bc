/*
 * Static helpers around the platform predictive-back API. They fetch an activity's
 * OnBackInvokedDispatcher, register a BackCallback by wrapping it in BackCallbackWrapper, and
 * unregister through BackDispatcherApi.toPlatformCallback. Dispatchers arrive as Object and are
 * cast, so any other type throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackHelper {
	public static final OnBackInvokedDispatcher getDispatcher(Activity a) {
		return a.getOnBackInvokedDispatcher();
	}

	public static final OnBackInvokedCallback register(Object dispatcher, BackCallback callback) {
		// A null callback fails here with NullPointerException before anything is registered.
		Objects.requireNonNull(callback);

		BackCallbackWrapper wrapper = new BackCallbackWrapper(callback, (byte) 0);
		BackDispatcherApi.registerCallback((OnBackInvokedDispatcher) dispatcher, wrapper);

		// Callers keep this wrapper because unregister needs it to remove the same registration.
		return wrapper;
	}

	public static final void unregister(Object dispatcher, Object callback) {
		OnBackInvokedCallback realCallback = BackDispatcherApi.toPlatformCallback(callback);
		((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(realCallback);
	}
}
