/*
 * Extends kv with a three-valued state i83. h1 writes that state into the receiver through gp2
 * and, unless the state is Indeterminate, attaches an AutofillValue toggle before adding an fa3
 * built on this node.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.autofill.AutofillValue;

public final class AutofillToggle extends kv {
    public i83 state;

    @Override
    public final void h1(ip2 receiver) {
        gp2.m(receiver, this.state);
        gp2.c(receiver, z2.M);
        i83 current = this.state;
        // Indeterminate gets no autofill value. Any state other than On gets the false toggle.
        if (current != i83.Indeterminate) {
            b8 value;
            if (current == i83.On) {
                // Each b8 is built on first use and kept in a static field of ws, so later calls
                // reuse the same wrapper for true (ws.b) and for false (ws.c).
                value = ws.b;
                if (value == null) {
                    value = new b8(AutofillValue.forToggle(true));
                    ws.b = value;
                }
            } else {
                value = ws.c;
                if (value == null) {
                    value = new b8(AutofillValue.forToggle(false));
                    ws.c = value;
                }
            }

            gp2.f(receiver, value);
        }

        gp2.b(receiver, new fa3(this, (byte)0));
    }

    public AutofillToggle(lv1 source, m51 indication, boolean flag, boolean enabled, String label, sg2 role, Function0 action) {
        super(source, indication, flag, enabled, label, role, action);
    }
}
