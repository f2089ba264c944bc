package unnamed;

import android.content.res.Configuration;
import android.view.WindowMetrics;

/** Gives the display density of a configuration and window (BitmapUtil.CONFIG_DENSITY). */
public interface ConfigurationDensity {
    float getDensity(Configuration configuration, WindowMetrics windowMetrics);
}
