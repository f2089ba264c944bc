/*
 * Holds launcher package lists, builds a launcher's bridge authority (the two packages in
 * NO_ICON_PACKS get ".grid_control", any other ".settings") and checks file ids.
 */
package moe.dratenix.hometint.core;

import java.util.List;

public abstract class Keys {
    public static final List<String> LAUNCHERS = List.of(
            "com.android.launcher",
            "com.google.android.apps.nexuslauncher",
            "com.android.launcher3");

    public static final List<String> NO_ICON_PACKS = List.of(
            "com.google.android.apps.nexuslauncher",
            "com.android.launcher3");

    public static String bridgeAuthority(String launcher) {
        return launcher + (!"com.google.android.apps.nexuslauncher".equals(launcher)
                && !"com.android.launcher3".equals(launcher) ? ".settings" : ".grid_control");
    }

    /**
     * Accepts 'i' followed by 1 to 63 lowercase hex digits: "i3fa" passes, "i3FA" and "i" fail.
     */
    public static boolean isFileId(String id) {
        if (id == null || id.length() < 2 || id.length() > 64 || id.charAt(0) != 'i') return false;
        for (var i = 1; i < id.length(); i++) {
            var c = id.charAt(i);
            if (!((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f'))) return false;
        }
        return true;
    }
}
