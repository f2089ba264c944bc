/*
 * Runs a DetachCallback when the watched view leaves its window, then stops listening; attach
 * events are ignored.
 */
package unnamed;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final DetachCallback callback;

    public AttachListener(View view, DetachCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Unregistering before the callback keeps a later detach from firing it again.
        this.view.removeOnAttachStateChangeListener(this);
        this.callback.onDetached();
    }
}
