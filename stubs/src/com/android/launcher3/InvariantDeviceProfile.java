/*
 * Stand-in for the launcher's InvariantDeviceProfile (Launcher3 and the Oplus launcher), a host
 * program that no registry serves: the fields fillResIconDpi and iconBitmapSize that the module
 * reads when it refreshes the icon cache.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.DisplayMetrics;

/** The launcher's icon size, in pixels, and the density icons are loaded at to fill it. */
public class InvariantDeviceProfile {

    /** Size of the app icons, in dp. */
    public static final int ICON_SIZE_DP = 48;
    private static final int[] DENSITIES = {120, 160, 213, 240, 320, 480, 640};

    public int iconBitmapSize;
    public int fillResIconDpi;

    public InvariantDeviceProfile(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        iconBitmapSize = Math.round(ICON_SIZE_DP * metrics.density);
        // The lowest density whose icons are at least the icon size, so none is scaled up.
        fillResIconDpi = DENSITIES[DENSITIES.length - 1];
        for (int dpi : DENSITIES) {
            if (ICON_SIZE_DP * dpi / DisplayMetrics.DENSITY_DEFAULT >= iconBitmapSize) {
                fillResIconDpi = dpi;
                break;
            }
        }
    }
}
