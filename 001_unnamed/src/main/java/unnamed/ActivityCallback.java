package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/**
 * Effects of an activity's root content (UndoActivity's, ContentLambda3 kind 24). Kind 2, run
 * again whenever the dual-pane preference flips: the window draws edge to edge under
 * androidx.activity's default bar styles (their icons follow the system's dark theme). Nothing is
 * undone when the effect leaves.
 */
public final class ActivityCallback implements Function1 {
    public final ComponentActivity activity;
    public final boolean dualPane;
    public final byte kind;

    public ActivityCallback(ComponentActivity activity, boolean dualPane, byte kind) {
        this.activity = activity;
        this.dualPane = dualPane;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        EdgeToEdge.enable(this.activity);
        return (DisposableEffectResult) () -> {
        };
    }
}
