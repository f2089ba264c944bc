/*
 * Stand-in for the launcher's IconProvider (Launcher3 and the Oplus launcher), a host program that
 * no registry serves. Only what the module's hooks look up by name: getIcon(ActivityInfo, int),
 * getIcon(LauncherActivityInfo, int), getSystemStateForPackage(String, String) and the field
 * mContext.
 */
package com.android.launcher3.icons;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Loads app icons from the package manager. */
public class IconProvider {

    protected final Context mContext;

    public IconProvider(Context context) {
        mContext = context;
    }

    public Drawable getIcon(LauncherActivityInfo info, int iconDpi) {
        return getIcon(info.getActivityInfo(), iconDpi);
    }

    /** The activity's icon (or its app's) at the given density; the system default if it has none. */
    public Drawable getIcon(ActivityInfo info, int iconDpi) {
        PackageManager pm = mContext.getPackageManager();
        int id = info.getIconResource();
        if (id != 0) {
            try {
                Resources res = pm.getResourcesForApplication(info.applicationInfo);
                Drawable icon = res.getDrawableForDensity(id, iconDpi, null);
                if (icon != null) return icon;
            } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
                // the package manager's own lookup below
            }
        }
        return info.loadIcon(pm);
    }

    /**
     * The icon cache's state for one package: an entry stored under another state is loaded
     * again. Packages have no icon state of their own here, so it is the cache's state.
     */
    public String getSystemStateForPackage(String systemState, String packageName) {
        return systemState;
    }
}
