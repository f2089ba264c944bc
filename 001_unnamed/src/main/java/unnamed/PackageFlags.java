package unnamed;

import android.content.pm.PackageManager;

/**
 * The package-info flags that the app asks the package manager for on API 33 and up, as the
 * PackageInfoFlags object of the int flags that older releases take.
 */
public final class PackageFlags {
    private PackageFlags() {
    }

    /** Activities, receivers, services, providers, instrumentation and permissions (4127). */
    public static PackageManager.PackageInfoFlags getAllPackageFlags() {
        return PackageManager.PackageInfoFlags.of(4127L);
    }

    /** The signing certificates (GET_SIGNING_CERTIFICATES, 134217728). */
    public static PackageManager.PackageInfoFlags signingInfoFlags() {
        return PackageManager.PackageInfoFlags.of(134217728L);
    }
}
