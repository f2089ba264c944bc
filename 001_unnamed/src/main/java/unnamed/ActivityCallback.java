package unnamed;

import android.graphics.Color;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/**
 * Effects of an activity's root content (UndoActivity's, ContentLambda3 kind 24). Kind 2, run
 * again whenever the system's dark theme flips: the window draws edge to edge, the status bar
 * clear and the navigation bar under androidx.activity's default scrims, both bars' icons light
 * on the dark theme and dark on the light one. Nothing is undone when the effect leaves.
 */
public final class ActivityCallback implements Function1 {
    public final ComponentActivity activity;
    public final boolean dark;
    public final byte kind;

    public ActivityCallback(ComponentActivity activity, boolean dark, byte kind) {
        this.activity = activity;
        this.dark = dark;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        boolean dark = this.dark;
        Function1 detectDarkMode = resources -> dark;
        EdgeToEdge.enable(this.activity,
                SystemBarStyle.Companion.auto(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode),
                SystemBarStyle.Companion.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim(), detectDarkMode));
        return (DisposableEffectResult) () -> {
        };
    }
}
