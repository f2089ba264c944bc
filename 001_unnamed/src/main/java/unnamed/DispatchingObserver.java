/*
 * Content observer whose kind decides how a change is handled. Kind 1 emits Unit to a Lifecycle
 * target when notified with a Uri, and kind 0 calls dispatch on a DispatchTask when notified
 * without one. Other combinations fall back to ContentObserver's defaults, whose Uri form forwards
 * to the boolean form, so kind 0 also dispatches on Uri notifications.
 */
package unnamed;

import kotlin.Unit;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class DispatchingObserver extends ContentObserver {
    public final byte kind;
    public final Object target;

    public DispatchingObserver(Object obj, Handler handler, byte b) {
        super(handler);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        switch (this.kind) {
            case (byte) 1:
                ((Lifecycle) this.target).emit(Unit.INSTANCE);
                return;
            default:
                super.onChange(z, uri);
                return;
        }
    }

    @Override
    public final void onChange(boolean z) {
        switch (this.kind) {
            case (byte) 0:
                ((DispatchTask) this.target).dispatch();
                return;
            default:
                super.onChange(z);
                return;
        }
    }
}
