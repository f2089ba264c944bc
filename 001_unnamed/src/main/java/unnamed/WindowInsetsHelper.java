/*
 * Returns the view's root window insets wrapped as hg3, or null when the platform has none, for
 * example for a detached view. Before the wrapper is returned, its controller is given the inset
 * and the root view through t, d, l and m, in that order.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static hg3 getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }

        hg3 inset = hg3.b(null, insets);
        eg3 controller = inset.a;
        controller.t(inset);
        View rootView = view.getRootView();
        controller.d(rootView);
        controller.l(rootView);
        controller.m();
        return inset;
    }
}
