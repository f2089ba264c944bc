/*
 * Gives each new activity its own ActivityPostCallbacks and undoes its counts: a pause lowers the
 * shared resumed count and a stop lowers the started count.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public final class LifecycleCallbacks2 extends ActivityLifecycleAdapter {
    final ProcessLifecycle owner;

    public LifecycleCallbacks2(ProcessLifecycle owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ProcessLifecycle lifecycle = this.owner;
        --lifecycle.resumedCount;
        if (lifecycle.resumedCount == 0) {
            Handler handler = lifecycle.handler;
            // The last pause is not reported at once but posted 700 ms later, so a resume that
            // arrives first can remove it.
            handler.postDelayed(lifecycle.delayedPause, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        activity.registerActivityLifecycleCallbacks(new ActivityPostCallbacks(this.owner));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ProcessLifecycle lifecycle = this.owner;
        --lifecycle.startedCount;
        // ON_STOP goes out when the last started activity stops with the flag set; stopped then
        // lets the next first start send ON_START.
        if (lifecycle.startedCount == 0 && lifecycle.dispatchEnabled) {
            lifecycle.registry.handleEvent(EventType.ON_STOP);
            lifecycle.stopped = true;
        }
    }
}
