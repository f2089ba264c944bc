// Stand-in for the app-side service wrapper of libxposed's service library
// (io.github.libxposed.service.XposedService), which no registry serves. It wraps the service
// that the framework hands the app (IXposedService) with the calls the companion app makes.
package io.github.libxposed.service;

import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

public final class XposedService {
    /** Thrown by the wrapper's calls when the service fails or is gone. */
    public static final class ServiceException extends RuntimeException {
        public ServiceException(String message) {
            super(message);
        }

        public ServiceException(RemoteException cause) {
            super("Xposed service failed", cause);
        }
    }

    /** Answers of a scope request. */
    public interface OnScopeEventListener {
        void onScopeRequestApproved(List<String> approved);

        void onScopeRequestFailed(String message);
    }

    public final IXposedService service;

    public XposedService(IXposedService service) {
        this.service = service;
    }

    public int getAPIVersion() {
        try {
            return service.getAPIVersion();
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }

    public String getFrameworkName() {
        try {
            String name = service.getFrameworkName();
            if (name == null) {
                throw new ServiceException("Framework returns null");
            }
            return name;
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }

    public List<String> getScope() {
        try {
            List<String> scope = service.getScope();
            if (scope == null) {
                throw new ServiceException("Framework returns null");
            }
            return scope;
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }

    public SharedPreferences getRemotePreferences(String group) {
        try {
            SharedPreferences preferences = service.getRemotePreferences(group);
            if (preferences == null) {
                throw new ServiceException("Framework returns null");
            }
            return preferences;
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }

    public String[] listRemoteFiles() {
        try {
            String[] names = service.listRemoteFiles();
            if (names == null) {
                throw new ServiceException("Framework returns null");
            }
            return names;
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }

    public void requestScope(List<String> packages, OnScopeEventListener listener) {
        IXposedScopeCallback callback = new IXposedScopeCallback() {
            private final Binder binder = new Binder();

            @Override
            public void onScopeRequestApproved(List<String> approved) {
                listener.onScopeRequestApproved(approved);
            }

            @Override
            public void onScopeRequestFailed(String message) {
                listener.onScopeRequestFailed(message);
            }

            @Override
            public IBinder asBinder() {
                // This is a bare Binder with no interface attached, so queryLocalInterface on it
                // gives null and the framework can reach the callback only by calling this object
                // directly in-process. An AIDL-generated Stub would instead return itself,
                // carrying the interface.
                return binder;
            }
        };
        try {
            service.requestScope(packages, callback);
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }
}
