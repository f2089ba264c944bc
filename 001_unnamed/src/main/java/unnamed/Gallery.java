package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;

/**
 * One launcher activity of an installed app, as LauncherApps lists it (BitmapUtil loads them).
 * Rules are stored under the package name, or under the full component key where the package has
 * more than one launcher activity.
 */
public final class Gallery {
    public final ComponentName component;
    public final String label;
    public final ActivityInfo info;
    public final LauncherActivityInfo launcherInfo;

    public Gallery(ComponentName component, String label, ActivityInfo info, LauncherActivityInfo launcherInfo) {
        this.component = component;
        this.label = label;
        this.info = info;
        this.launcherInfo = launcherInfo;
    }

    public final String packageName() {
        return component.getPackageName();
    }

    /** "package/class", the form the module's rules look a component up by. */
    public final String key() {
        return component.flattenToString();
    }
}
