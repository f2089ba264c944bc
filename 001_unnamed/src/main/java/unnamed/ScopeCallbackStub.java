/*
 * Binder endpoint for a scope callback interface. It checks the caller's interface token, then
 * hands each reply to the main thread as a posted task built from the listener's value. After
 * either reply it removes the listener from the pending set, so the listener is no longer tracked
 * as waiting.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ScopeCallbackStub extends Binder implements IInterface {
    public final ValueHolder4 listener;

    public ScopeCallbackStub(ValueHolder4 valueHolder4) {
        this.listener = valueHolder4;
        attachInterface(this, "io.github.libxposed.service.IXposedScopeCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 1 to 16777215 are the user call range and must carry the interface token; codes
        // outside that range skip the check and go to the default Binder handling.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("io.github.libxposed.service.IXposedScopeCallback");
        }
        ValueHolder4 valueHolder4 = this.listener;
        // Code 2 reads a string list from the parcel and posts a DeferredTask for the listener's
        // value; no reply is written.
        if (i == 2) {
            ArrayList<String> arrayListCreateStringArrayList = parcel.createStringArrayList();
            Handler handler = LSPosedBridge.mainHandler;
            handler.post(new DeferredTask(valueHolder4.value, (byte) 16));
            ScopeRequests.pending.remove(valueHolder4);
            return true;
        }
        if (i != 3) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        // Code 3 reads one string and posts it to the main thread together with the listener's
        // value; no reply is written either.
        String string = parcel.readString();
        Handler handler = LSPosedBridge.mainHandler;
        handler.post(new BackgroundTask(valueHolder4.value, string, (byte) 15));
        ScopeRequests.pending.remove(valueHolder4);
        return true;
    }
}
