/*
 * Adapts an android WindowInsets to the WindowInsetsBase API. The consuming calls wrap the
 * platform's returned insets in a new InsetsCompat, and consumption state is read straight from
 * the platform object. Stable insets are read once and cached.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsWrapper extends WindowInsetsBase {
    /**
     * Null until getStableInsets first runs; later calls return the same InsetsValues.
     */
    public InsetsValues cachedStableInsets;

    public InsetsWrapper(InsetsCompat compat, WindowInsets windowInsets) {
        super(compat, windowInsets);
        this.cachedStableInsets = null;
    }

    @Override // unnamed.WindowInsetsBase
    public InsetsCompat consumeStableInsets() {
        return InsetsCompat.toCompat(null, this.insets.consumeStableInsets());
    }

    @Override // unnamed.WindowInsetsBase
    public InsetsCompat consumeSystemWindowInsets() {
        return InsetsCompat.toCompat(null, this.insets.consumeSystemWindowInsets());
    }

    @Override // unnamed.WindowInsetsBase
    public final InsetsValues getStableInsets() {
        if (this.cachedStableInsets == null) {
            WindowInsets windowInsets = this.insets;
            // The four platform stable insets are packed as left, top, right, bottom.
            this.cachedStableInsets = InsetsValues.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.cachedStableInsets;
    }

    @Override // unnamed.WindowInsetsBase
    public boolean isConsumed() {
        return this.insets.isConsumed();
    }
}
