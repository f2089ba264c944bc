/*
 * Stand-in for the launcher's IconCache (Launcher3 and the Oplus launcher), a host program that no
 * registry serves: the launcher's icon cache, which LauncherAppState hands out and the module
 * reaches through getIconCache().
 */
package com.android.launcher3.icons;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.Looper;

import com.android.launcher3.InvariantDeviceProfile;
import com.android.launcher3.icons.cache.BaseIconCache;
import com.android.launcher3.model.data.ItemInfoWithIcon;

/** The icon cache for the launcher's items, loading app icons through the caching logic. */
public class IconCache extends BaseIconCache {

    private final OplusLauncherActivityCachingLogic mLauncherActivityCachingLogic;

    public IconCache(Context context, InvariantDeviceProfile idp, Looper bgLooper,
            IconProvider iconProvider) {
        super(context, "app_icons.db", bgLooper, idp.fillResIconDpi, idp.iconBitmapSize, iconProvider);
        mLauncherActivityCachingLogic = new OplusLauncherActivityCachingLogic(iconProvider);
    }

    /** Fills the item's icon and title for its activity; without one the item keeps a placeholder. */
    public void getTitleAndIcon(ItemInfoWithIcon info, LauncherActivityInfo activityInfo) {
        if (activityInfo == null) {
            info.bitmap = BitmapInfo.LOW_RES_INFO;
            return;
        }
        CacheEntry entry = cacheLocked(activityInfo, mLauncherActivityCachingLogic);
        info.bitmap = entry.bitmap;
        info.title = entry.title;
    }
}
