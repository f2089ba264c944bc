/*
 * Holds one request's action, optional code, fallback action, label, data and two flags, and
 * records when it was created. Bits of the int argument choose which optional arguments are
 * replaced by defaults.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import android.os.SystemClock;

public final class EventRequest {
    public final Function1 action;
    public final Integer requestCode;
    public final Function1 fallback;
    public final String label;
    public final Object data;
    public final boolean dismissible;
    public final boolean enabled;
    public final long createdAt;

    public EventRequest(Function1 action, Integer requestCode, Function1 fallback, String label, Pair pair2, boolean z, int i) {
        // Bits of i mark the arguments that fall back to their defaults
        Integer num = (i & 2) != 0 ? null : requestCode;
        Function1 fallbackAction = (i & 4) != 0 ? null : fallback;
        String str = (i & 8) != 0 ? null : label;
        Pair j = (i & 16) != 0 ? null : pair2;
        // dismissible ignores any passed value and is true exactly when bit 32 is set; e.g. i = 34
        // nulls requestCode and sets dismissible.
        boolean z2 = (i & 32) != 0;
        // Bit 64 forces enabled to false; otherwise z is used. action has no default bit and is
        // always kept.
        boolean z3 = (i & 64) != 0 ? false : z;
        this.action = action;
        this.requestCode = num;
        this.fallback = fallbackAction;
        this.label = str;
        this.data = j;
        this.dismissible = z2;
        this.enabled = z3;
        // elapsedRealtime counts from boot and is unaffected by wall-clock changes, so createdAt
        // measures age, not a calendar time.
        this.createdAt = SystemClock.elapsedRealtime();
    }
}
