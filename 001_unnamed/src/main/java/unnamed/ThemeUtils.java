package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;

/**
 * Hands the chosen UI settings to the platform. Compose reads the colour mode and scheme style
 * from UiSettings' states; the night mode goes to the platform (API 31 and up), so the
 * configuration, the system bars and the splash screen follow it.
 */
public final class ThemeUtils {
    /** Read by callers to load this class before the first apply. */
    public static final boolean initialized = true;

    private ThemeUtils() {
    }

    public static void applyTheme(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        UiModeManager manager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (manager == null) {
            return;
        }
        NightMode mode = (NightMode) UiSettings.nightMode.getValue();
        int platformMode;
        if (mode == NightMode.LIGHT) {
            platformMode = UiModeManager.MODE_NIGHT_NO;
        } else if (mode == NightMode.DARK) {
            platformMode = UiModeManager.MODE_NIGHT_YES;
        } else {
            platformMode = UiModeManager.MODE_NIGHT_AUTO;
        }
        manager.setApplicationNightMode(platformMode);
    }
}
