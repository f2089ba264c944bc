/*
 * Stand-in for the launcher's LauncherAppState (Launcher3 and the Oplus launcher), a host program
 * that no registry serves. Only what the module looks up by name: getInstance(Context),
 * getInstanceNoCreate(), getIconCache(), getModel(), getInvariantDeviceProfile() and the fields
 * mIconCache and mModel.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.HandlerThread;

import com.android.launcher3.icons.IconCache;
import com.android.launcher3.icons.IconProvider;

/** The launcher's process-wide state: its icon size, icon provider, icon cache and model. */
public class LauncherAppState {

    private static LauncherAppState sInstance;

    private final Context mContext;
    private final InvariantDeviceProfile mInvariantDeviceProfile;
    private final IconProvider mIconProvider;
    private final IconCache mIconCache;
    private final LauncherModel mModel;

    public static synchronized LauncherAppState getInstance(Context context) {
        if (sInstance == null) {
            Context app = context.getApplicationContext();
            sInstance = new LauncherAppState(app != null ? app : context);
        }
        return sInstance;
    }

    public static synchronized LauncherAppState getInstanceNoCreate() {
        return sInstance;
    }

    private LauncherAppState(Context context) {
        mContext = context;
        mInvariantDeviceProfile = new InvariantDeviceProfile(context);
        // The loader thread: the model loads and the icon cache works on it. It never keeps the
        // process alive by itself.
        HandlerThread loader = new HandlerThread("launcher-loader");
        loader.setDaemon(true);
        loader.start();
        mIconProvider = new IconProvider(context);
        mIconCache = new IconCache(context, mInvariantDeviceProfile, loader.getLooper(), mIconProvider);
        mModel = new LauncherModel(this, loader.getLooper());
    }

    public Context getContext() {
        return mContext;
    }

    public InvariantDeviceProfile getInvariantDeviceProfile() {
        return mInvariantDeviceProfile;
    }

    public IconProvider getIconProvider() {
        return mIconProvider;
    }

    public IconCache getIconCache() {
        return mIconCache;
    }

    public LauncherModel getModel() {
        return mModel;
    }
}
