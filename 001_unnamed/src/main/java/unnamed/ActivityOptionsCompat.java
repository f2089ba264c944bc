/*
 * Sets a given ActivityOptions' pending-intent background activity start mode to a fixed constant,
 * one constant per method.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsCompat {
    public static void setStartModeVisibleOnly(ActivityOptions obj) {
        obj.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static void setStartModeAllowed(ActivityOptions obj) {
        obj.setPendingIntentBackgroundActivityStartMode(1);
    }
}
