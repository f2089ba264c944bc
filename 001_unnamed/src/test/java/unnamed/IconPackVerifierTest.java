/*
 * Runs IconPackVerifier.checkManifest on hand-built PackageInfo objects: one manifest that passes
 * and four that each break one rule. For each refusal it reads the VerifyException's message and,
 * for the extra activity, its fatal flag. pack fills the package name, an empty ApplicationInfo
 * and one ActivityInfo per given name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertFalse;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An installed icon pack's manifest holds only what the app's template declares. */
@RunWith(RobolectricTestRunner.class)
public class IconPackVerifierTest {
    private static PackageInfo pack(String name, String... activities) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        // The array has one slot per name, so no names give an empty array rather than null.
        info.activities = new ActivityInfo[activities.length];
        for (int i = 0; i < activities.length; i++) {
            info.activities[i] = new ActivityInfo();
            info.activities[i].name = activities[i];
        }
        return info;
    }

    @Test
    public void templateManifestPassesAndExtrasAreRefused() {
        String name = "moe.dratenix.hometint.iconpack.blue";
        // The template's PackActivity and the package's own .Launcher activity pass; returning
        // without an exception is the pass.
        IconPackVerifier.checkManifest(pack(name, "moe.dratenix.hometint.iconpack.PackActivity", name + ".Launcher"), name, true);

        VerifyException other = assertThrows(VerifyException.class,
                () -> IconPackVerifier.checkManifest(pack(name, "com.example.Spy"), name, true));
        // The message names the kind of component and its class; an extra activity is not fatal.
        assertEquals("activity com.example.Spy", other.message);
        assertFalse(other.fatal);

        PackageInfo withService = pack(name);
        // A single ServiceInfo with no fields set is enough to be refused.
        withService.services = new ServiceInfo[] {new ServiceInfo()};
        assertEquals("it has services", assertThrows(VerifyException.class,
                () -> IconPackVerifier.checkManifest(withService, name, true)).message);

        PackageInfo debuggable = pack(name);
        debuggable.applicationInfo.flags = ApplicationInfo.FLAG_DEBUGGABLE;
        // FLAG_DEBUGGABLE is 2, so the message shows the raw flags value.
        assertEquals("application flags 2", assertThrows(VerifyException.class,
                () -> IconPackVerifier.checkManifest(debuggable, name, true)).message);

        // A package name unlike the expected one is refused, and the message names the package
        // found.
        assertEquals("package com.example.other", assertThrows(VerifyException.class,
                () -> IconPackVerifier.checkManifest(pack("com.example.other"), name, true)).message);
    }
}
