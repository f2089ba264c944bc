package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An override that shows another app's own themed icon; packageName is that app ("package" or
 * "package/class").
 */
public final class PackageTarget implements OverrideTarget {
    public final String packageName;

    public PackageTarget(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PackageTarget && Intrinsics.areEqual(this.packageName, ((PackageTarget) other).packageName);
    }

    @Override
    public final int hashCode() {
        return this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        return "Package(packageName=" + this.packageName + ")";
    }
}
