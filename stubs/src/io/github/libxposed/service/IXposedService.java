// Stand-in for the framework service interface of libxposed's service library
// (io.github.libxposed.service), which no registry serves. LSPosed hands an app-side module this
// service; here the service is a plain Java interface called in-process (no Binder transport).
// Members are the ones the companion app calls; standin.Service implements them.
package io.github.libxposed.service;

import android.content.SharedPreferences;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.util.List;

public interface IXposedService extends IInterface {
    /** The module API version the framework serves. */
    int getAPIVersion() throws RemoteException;

    /** The framework's name. */
    String getFrameworkName() throws RemoteException;

    /** The packages in the module's scope. */
    List<String> getScope() throws RemoteException;

    /** The preferences of a group that the module reads back through the module API. */
    SharedPreferences getRemotePreferences(String group) throws RemoteException;

    /** Names of the files the module can open through the module API. */
    String[] listRemoteFiles() throws RemoteException;

    /** Opens (creating it) a shared file for writing; null when the service cannot. */
    ParcelFileDescriptor openRemoteFile(String name) throws RemoteException;

    boolean deleteRemoteFile(String name) throws RemoteException;

    /** Asks to add packages to the module's scope; the answer comes through the callback. */
    void requestScope(List<String> packages, IXposedScopeCallback callback) throws RemoteException;
}
