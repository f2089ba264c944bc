/*
 * Passes an original timeout and UI content flags to AccessibilityManager, which returns the
 * timeout adjusted to the user's accessibility settings.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityTimeouts {

    public static final int getRecommendedTimeout(AccessibilityManager manager, int originalTimeoutMillis,
            int uiContentFlags) {
        return manager.getRecommendedTimeoutMillis(originalTimeoutMillis, uiContentFlags);
    }
}
