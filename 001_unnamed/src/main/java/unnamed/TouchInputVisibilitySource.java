/*
 * Reports whether physical and touch input should be shown by querying ShowSecretsSetting with the
 * context held by InputVisibilitySource. It registers for changes by wrapping the given
 * DispatchTask in a DeferredTask and returning the Runnable that registerCallback gives back.
 */
package unnamed;

import android.content.Context;
import android.text.ShowSecretsSetting;

public final class TouchInputVisibilitySource extends InputVisibilitySource {
    @Override
    public final boolean isPhysicalInputShown() {
        return ShowSecretsSetting.shouldShowPhysicalInput(context);
    }

    @Override
    public final boolean isTouchInputShown() {
        return ShowSecretsSetting.shouldShowTouchInput(context);
    }

    @Override
    public final Runnable registerListener(DispatchTask dispatchTask) {
        DeferredTask deferredTask = new DeferredTask(dispatchTask, (byte) 11);
        return ShowSecretsSetting.registerCallback(context, deferredTask);
    }

    public TouchInputVisibilitySource(Context context) {
        // The context used by all three methods arrives only through this super call.
        super(context);
    }
}
