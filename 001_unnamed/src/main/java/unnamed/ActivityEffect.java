package unnamed;

import android.app.Activity;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * The disposable effect that ties a screen's snackbar request to its activity (kind 26, from
 * {@code FileBytesKt.resolveResourceWithLoader}).
 */
public final class ActivityEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final Activity activity;
    public final String route;
    public final int kind;

    public ActivityEffect(Activity activity, String route, int kind) {
        this.activity = activity;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        Activity activity = this.activity;
        String route = this.route;
        // DisposeTask kind 2's step: a request outlives a configuration change, so the recreated
        // activity still finds it under the same key; otherwise it is dropped with the screen.
        return () -> {
            if (activity == null || !activity.isChangingConfigurations()) {
                ActionRegistry.requests.remove(route);
            }
        };
    }
}
