package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.view.View;

import java.util.List;

/**
 * Undoes one registration. kind selects which one, target is the holder and argument is the
 * registered item.
 */
public final class DisposeTask implements DisposableEffectResult {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DisposeTask(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void dispose() {
        byte b = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                ((ListenerHub) obj2).remove((ChangeListener) obj);
                return;
            case 1:
                ((List) obj2).remove((RegisteredItem) obj);
                return;
            case 2:
                Activity activity = (Activity) obj2;
                // A null activity, or one not changing configurations, drops the request. During a
                // configuration change the request is kept so the recreated activity still finds
                // it under the same key.
                if (activity == null || !activity.isChangingConfigurations()) {
                    ActionRegistry.requests.remove((String) obj);
                }
                return;
            case 3:
                ObserverOwner owner = (ObserverOwner) obj2;
                ValueObserver observer = (ValueObserver) obj;
                owner.observers.unregister(observer);
                return;
            case 4:
                ((SubscriptionHost) obj2).subscriptions.unsubscribe(obj);
                return;
            case 5:
                ((ListenerHub) obj2).remove((UpdateListener) obj);
                return;
            case 6:
                CallbackSlot slot = (CallbackSlot) obj2;
                // The slot is cleared only if it still holds this handle, so an older dispose does
                // not wipe a handle registered later.
                if (slot.current == (CallbackHandle) obj) {
                    slot.current = null;
                    slot.state.setValue(null);
                }
                return;
            case 7:
                ((CallbackRegistry) obj2).callbacks.remove((Function1) obj);
                return;
            case 8:
                FilterRegistry registry = (FilterRegistry) obj2;
                FilterListener listener = (FilterListener) obj;
                registry.listeners.remove(listener);
                return;
            case 9:
                FilterRegistry registry2 = (FilterListener) obj2;
                FilterHolder filter = (FilterHolder) ((FilterEntry) obj).state.getValue();
                // A null holder means no request was recorded, so nothing is removed.
                if (filter != null) {
                    FilterRequest request = filter.request;
                    registry2.filters.remove(request);
                }
                return;
            case 10:
                FilterRegistry registry3 = (FilterRegistry) obj2;
                FilterRequest request2 = (FilterRequest) obj;
                registry3.filters.remove(request2);
                return;
            default:
                InsetsCallbackHolder holder = (InsetsCallbackHolder) obj2;
                View view = (View) obj;
                // Only detach once the last user has released the view.
                if (--holder.refCount == 0) {
                    int mode = InsetsAnimationSupport.mode;
                    InsetsAnimationBinder.bind(view, null);
                    view.setWindowInsetsAnimationCallback(null);
                    view.removeOnAttachStateChangeListener(holder.attachListener);
                }
                return;
        }
    }
}
