/*
 * Passes the dispatcher and the int straight to BackCallbackController and adds no behavior of its
 * own.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackCallback extends BackCallbackController {
    public PredictiveBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        super(onBackInvokedDispatcher, i);
    }
}
