/*
 * Stand-in for the Oplus launcher's OplusLauncherActivityCachingLogic, a host program that no
 * registry serves: loadIcon(Context, LauncherActivityInfo), which the module hooks by name.
 */
package com.android.launcher3.icons;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;

/** How the icon cache loads an app's icon and label. */
public class OplusLauncherActivityCachingLogic {

    private final IconProvider mIconProvider;

    public OplusLauncherActivityCachingLogic(IconProvider iconProvider) {
        mIconProvider = iconProvider;
    }

    public CharSequence getLabel(LauncherActivityInfo info) {
        return info.getLabel();
    }

    public BitmapInfo loadIcon(Context context, LauncherActivityInfo info) {
        LauncherIcons icons = LauncherIcons.obtain(context);
        try {
            return icons.createBadgedIconBitmap(
                    mIconProvider.getIcon(info, icons.getFillResIconDpi()), info.getUser());
        } finally {
            icons.recycle();
        }
    }
}
