/*
 * Stand-in for the launcher's LauncherModel (Launcher3 and the Oplus launcher), a host program that
 * no registry serves: forceReload(), which the module calls by name after it has cleared the icon
 * cache.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.os.UserManager;

import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.model.data.ItemInfoWithIcon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The launcher's list of apps, loaded with their icons on the loader thread. */
public class LauncherModel {

    private final LauncherAppState mApp;
    private final Handler mLoaderHandler;
    private volatile List<ItemInfoWithIcon> mAllApps = Collections.emptyList();

    LauncherModel(LauncherAppState app, Looper loaderLooper) {
        mApp = app;
        mLoaderHandler = new Handler(loaderLooper);
    }

    /** Loads the apps of every user profile, with their icons, on the loader thread. */
    public void startLoader() {
        mLoaderHandler.post(this::loadAllApps);
    }

    /** Loads everything again, so icons come again from the icon cache. */
    public void forceReload() {
        startLoader();
    }

    public List<ItemInfoWithIcon> getAllApps() {
        return mAllApps;
    }

    private void loadAllApps() {
        Context context = mApp.getContext();
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        ArrayList<ItemInfoWithIcon> apps = new ArrayList<>();
        for (UserHandle user : context.getSystemService(UserManager.class).getUserProfiles()) {
            for (LauncherActivityInfo activity : launcherApps.getActivityList(null, user)) {
                ItemInfoWithIcon info = new ItemInfoWithIcon();
                info.container = ItemInfo.CONTAINER_ALL_APPS;
                info.componentName = activity.getComponentName();
                info.user = user;
                mApp.getIconCache().getTitleAndIcon(info, activity);
                apps.add(info);
            }
        }
        mAllApps = Collections.unmodifiableList(apps);
    }
}
