/*
 * Insets wrapper whose inset call uses the platform WindowInsets.inset and wraps the shrunk insets
 * in a new InsetsSnapshot, passing null as its first argument.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsWrapper2 extends InsetsWrapper {
    public InsetsWrapper2(InsetsSnapshot compat, WindowInsets windowInsets) {
        super(compat, windowInsets);
    }

    @Override
    public InsetsSnapshot inset(int left, int top, int right, int bottom) {
        return InsetsSnapshot.wrap(null, this.insets.inset(left, top, right, bottom));
    }
}
