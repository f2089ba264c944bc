// Stand-in for the service helper of libxposed's service library
// (io.github.libxposed.service.XposedServiceHelper), which no registry serves. The framework side
// (a test, or standin.Service's host) hands in the service with onServiceReceived; the app
// registers one listener. A service that arrives before the listener waits in `pending`
// (which also guards `listener`) and is handed on when the listener is registered.
package io.github.libxposed.service;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashSet;
import java.util.Iterator;

public final class XposedServiceHelper {
    /** Told when the framework's service arrives and when its process dies. */
    public interface OnServiceListener {
        void onServiceBind(XposedService service);

        void onServiceDied(XposedService service);
    }

    /** Tells the listener that a service's binder died. */
    public static final class ServiceDeath implements IBinder.DeathRecipient {
        public final XposedService service;

        public ServiceDeath(XposedService service) {
            this.service = service;
        }

        @Override
        public void binderDied() {
            OnServiceListener current;
            synchronized (pending) {
                current = listener;
            }
            if (current != null) {
                current.onServiceDied(service);
            }
        }
    }

    public static final HashSet<XposedService> pending = new HashSet<>();
    public static OnServiceListener listener;

    private XposedServiceHelper() {
    }

    public static void registerListener(OnServiceListener newListener) {
        synchronized (pending) {
            listener = newListener;
            Iterator<XposedService> iterator = pending.iterator();
            while (iterator.hasNext()) {
                XposedService service = iterator.next();
                try {
                    service.service.asBinder().linkToDeath(new ServiceDeath(service), 0);
                    newListener.onServiceBind(service);
                } catch (Throwable throwable) {
                    Log.e("XposedServiceHelper", "registerListener", throwable);
                }
            }
            pending.clear();
        }
    }

    /** The framework's side: the service arrives. */
    public static void onServiceReceived(IXposedService raw) {
        XposedService service = new XposedService(raw);
        synchronized (pending) {
            if (listener == null) {
                pending.add(service);
                return;
            }
            try {
                raw.asBinder().linkToDeath(new ServiceDeath(service), 0);
            } catch (RemoteException e) {
                Log.e("XposedServiceHelper", "linkToDeath", e);
                return;
            }
            listener.onServiceBind(service);
        }
    }
}
