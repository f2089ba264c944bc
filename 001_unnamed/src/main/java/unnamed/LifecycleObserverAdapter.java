/*
 * Adapts one target to lifecycle events, and eventType picks what e does. With 0 it calls onStart,
 * onStop or onResume on a LifecycleCallbacks target, then forwards the event to the gl1 delegate.
 * With 1 it reacts only to ON_START, calling f(this) on the target and T on the delegate. With 2
 * it sets a ServiceLifecycle's started flag, and on ON_DESTROY calls onDestroy and then f(this) on
 * the kl1 delegate. Any other value runs the ObserverRegistry handlers listed for the event, then
 * those listed for ON_ANY.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements gl1 {
    public final byte eventType;
    public final Object target;
    public final Object delegate;

    public LifecycleObserverAdapter(hl1 object) {
        this.eventType = 3;
        this.target = object;
        ObserverRegistries registry = ObserverRegistries.INSTANCE;
        Class callbackClass = object.getClass();
        ObserverRegistry rc = (ObserverRegistry) registry.handlersByClass.get(callbackClass);
        // The registry's per-class cache is checked first, and createInfo runs only on a miss.
        // eventType 3 sends e to its default branch.
        this.delegate = rc == null ? registry.createInfo(callbackClass, null) : rc;
    }

    @Override
    public final void e(il1 source, al1 event) {
        switch (this.eventType) {
            case 0: {
                LifecycleCallbacks observer = (LifecycleCallbacks) this.target;
                switch (event) {
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_DESTROY:
                        // These events call nothing on the observer, but they still reach the
                        // delegate below.
                        break;
                    case ON_START:
                        observer.onStart(source);
                        break;
                    case ON_STOP:
                        observer.onStop(source);
                        break;
                    case ON_RESUME:
                        observer.onResume(source);
                        break;
                    case ON_ANY:
                        // An incoming ON_ANY event is refused before the delegate is called.
                        CoroutineErrors.failWith("ON_ANY must not been send by anybody");
                        return;
                    default:
                        CoroutineErrors.noWhenBranchMatched();
                        return;
                }
                gl1 next = (gl1) this.delegate;
                if (next != null) {
                    next.e(source, event);
                    return;
                }
                return;
            }
            case 1:
                if (event == al1.ON_START) {
                    ((kl1) this.target).f(this);
                    ((wr1) this.delegate).T();
                    return;
                }
                return;
            case 2: {
                ServiceLifecycle serviceLifecycle = (ServiceLifecycle) this.target;
                switch (event) {
                    case ON_START:
                        serviceLifecycle.setStarted(true);
                        break;
                    case ON_STOP:
                        serviceLifecycle.setStarted(false);
                        break;
                    case ON_DESTROY:
                        serviceLifecycle.onDestroy();
                        ((kl1) this.delegate).f(this);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                ObserverRegistry registry = (ObserverRegistry) this.delegate;
                hl1 cb = (hl1) this.target;
                HashMap handlers = registry.handlersByType;
                ObserverRegistry.dispatch((List) handlers.get(event), source, event, cb);
                // The ON_ANY list runs after the event's own list and receives the real event, so
                // ON_ANY handlers run for every event.
                ObserverRegistry.dispatch((List) handlers.get(al1.ON_ANY), source, event, cb);
                return;
            }
        }
    }

    public LifecycleObserverAdapter(Object object, Object lifecycle, byte eventType) {
        // Any eventType outside 0 to 2 goes to the default branch of e, which requires object to
        // be an hl1 and lifecycle to be an ObserverRegistry.
        this.eventType = eventType;
        this.target = object;
        this.delegate = lifecycle;
    }

    public LifecycleObserverAdapter(ServiceLifecycle object, ServiceHost host, kl1 lifecycle) {
        this.eventType = 2;
        this.target = object;
        this.delegate = lifecycle;
    }
}
