package unnamed;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The home screen's status key (HomeScreens.overview, written from its caller): the configuration
 * the screen composes under. The status asks the launcher for its plate at the list icon's size,
 * which follows the density, so a configuration change produces the status again.
 */
public final class AngleUtils {
    private AngleUtils() {
    }

    /** The current configuration, read as a key of the status producer. */
    public static Configuration rememberSnapshot(Composer composer) {
        return (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
    }
}
