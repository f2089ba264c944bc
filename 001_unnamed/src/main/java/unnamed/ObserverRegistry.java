/*
 * Groups observer methods by the event type they react to and calls them through reflection. The
 * constructor inverts observers, which maps each ObserverMethod to its EventType, into
 * handlersByType, where each type maps to its methods in the HashMap's iteration order.
 * invokeHandlers takes such a list and calls each method on the target.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
    public final HashMap observers;
    public final HashMap handlersByType;

    public ObserverRegistry(HashMap observers) {
        this.observers = observers;
        HashMap result = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) observers.entrySet()) {
            EventType type = (EventType) entry.getValue();
            List list = (List) result.get(type);
            // A list is created the first time a type is seen, so every key in handlersByType maps
            // to at least one method.
            if (list == null) {
                list = new ArrayList();
                result.put(type, list);
            }
            list.add((ObserverMethod) entry.getKey());
        }
        this.handlersByType = result;
    }

    /** Invokes the handlers in reverse order, passing as many arguments as each one takes. */
    public static void invokeHandlers(List handlers, EventSource source, EventType event, ObserverTarget target) {
        if (handlers != null) {
            for (int i = handlers.size() - 1; i >= 0; i--) {
                ObserverMethod handler = (ObserverMethod) handlers.get(i);
                Method method = handler.method;
                try {
                    // callType picks the arguments: 0 passes none, 1 passes the source, and 2
                    // passes source and event; any other value skips the handler silently.
                    switch (handler.callType) {
                        case 0:
                            method.invoke(target, (Object[]) null);
                            break;
                        case 1:
                            method.invoke(target, source);
                            break;
                        case 2:
                            method.invoke(target, source, event);
                            break;
                        default:
                            break;
                    }
                } catch (InvocationTargetException e) {
                    // The handler's own exception becomes the cause of the RuntimeException, which
                    // also stops the handlers not yet called.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
