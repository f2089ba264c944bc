/*
 * Counts activities on a shared ProcessLifecycle after each one resumes or starts, and acts only
 * when a count goes from zero to one.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

public final class ActivityPostCallbacks extends ActivityLifecycleAdapter {
    final ProcessLifecycle owner;

    public ActivityPostCallbacks(ProcessLifecycle owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        ProcessLifecycle lifecycle = this.owner;
        ++lifecycle.resumedCount;
        if (lifecycle.resumedCount == 1) {
            // With the flag set, ON_RESUME is sent and the flag is cleared; otherwise the delayed
            // pause posted when the count hit zero is cancelled.
            if (lifecycle.dispatchEnabled) {
                lifecycle.registry.handleEvent(EventType.ON_RESUME);
                lifecycle.dispatchEnabled = false;
            } else {
                Handler handler = lifecycle.handler;
                handler.removeCallbacks(lifecycle.delayedPause);
            }
        }
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        ProcessLifecycle lifecycle = this.owner;
        ++lifecycle.startedCount;
        // ON_START is sent only on the first start after the owner was marked stopped.
        if (lifecycle.startedCount == 1 && lifecycle.stopped) {
            lifecycle.registry.handleEvent(EventType.ON_START);
            lifecycle.stopped = false;
        }
    }
}
