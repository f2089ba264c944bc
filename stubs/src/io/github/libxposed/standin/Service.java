// Stand-in for LSPosed's side of the framework service (the host of libxposed's service library),
// for running the companion app off a device. It does the work in this process and shares its
// data with standin.Framework when both are given the same context and folder:
// - getRemotePreferences serves SharedPreferences from the context (file "remote_<group>"), the
//   ones Framework.getRemotePreferences hands the module;
// - listRemoteFiles, openRemoteFile (for writing, created if missing) and deleteRemoteFile work on
//   the files of the folder that Framework.openRemoteFile reads;
// - requestScope adds the packages to the module's scope and answers the callback with the whole
//   scope; a package name holding '/' is refused; getScope lists it;
// - getAPIVersion and getFrameworkName name the API (101) and this stand-in, as Framework does.
// deliver() hands the service to the app through XposedServiceHelper.onServiceReceived.
package io.github.libxposed.standin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import io.github.libxposed.service.IXposedScopeCallback;
import io.github.libxposed.service.IXposedService;
import io.github.libxposed.service.XposedServiceHelper;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Service implements IXposedService {
    private final Context prefsContext;
    private final File remoteFiles;
    private final Set<String> scope = new LinkedHashSet<>();
    private final Binder binder = new Binder();

    public Service(Context prefsContext, File remoteFiles) {
        this.prefsContext = prefsContext;
        this.remoteFiles = remoteFiles;
    }

    public void deliver() {
        XposedServiceHelper.onServiceReceived(this);
    }

    @Override
    public int getAPIVersion() {
        return 101;
    }

    @Override
    public String getFrameworkName() {
        return "LSPosed stand-in";
    }

    @Override
    public synchronized List<String> getScope() {
        return new ArrayList<>(scope);
    }

    @Override
    public SharedPreferences getRemotePreferences(String group) {
        return prefsContext.getSharedPreferences("remote_" + group, Context.MODE_PRIVATE);
    }

    @Override
    public String[] listRemoteFiles() {
        String[] names = remoteFiles.list();
        return names == null ? new String[0] : names;
    }

    @Override
    public ParcelFileDescriptor openRemoteFile(String name) throws RemoteException {
        if (name.contains("/")) {
            throw new RemoteException("bad file name: " + name);
        }
        if (!remoteFiles.isDirectory() && !remoteFiles.mkdirs()) {
            return null;
        }
        RandomAccessFile file;
        FileDescriptor fd;
        try {
            file = new RandomAccessFile(new File(remoteFiles, name), "rw");
            fd = file.getFD();
        } catch (IOException e) {
            throw new RemoteException(name + ": " + e);
        }
        // Closed through java.io, as Framework.openRemoteFile does.
        return new ParcelFileDescriptor(fd) {
            @Override
            public void close() throws IOException {
                file.close();
            }
        };
    }

    @Override
    public boolean deleteRemoteFile(String name) {
        return !name.contains("/") && new File(remoteFiles, name).delete();
    }

    @Override
    public void requestScope(List<String> packages, IXposedScopeCallback callback) {
        List<String> approved;
        synchronized (this) {
            for (String packageName : packages) {
                if (packageName.contains("/")) {
                    callback.onScopeRequestFailed("bad package name: " + packageName);
                    return;
                }
            }
            scope.addAll(packages);
            approved = new ArrayList<>(scope);
        }
        callback.onScopeRequestApproved(approved);
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
