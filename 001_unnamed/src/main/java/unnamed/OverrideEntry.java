package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One icon override read from another launcher: the component or package it is for ("package" or
 * "package/class") and the icon it asks for.
 */
public final class OverrideEntry {
    public final String packageName;
    public final OverrideTarget target;

    public OverrideEntry(String packageName, OverrideTarget target) {
        this.packageName = packageName;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverrideEntry)) {
            return false;
        }
        OverrideEntry entry = (OverrideEntry) other;
        return Intrinsics.areEqual(this.packageName, entry.packageName) && Intrinsics.areEqual(this.target, entry.target);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode() + this.packageName.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "OverrideEntry(packageName=" + this.packageName + ", target=" + this.target + ")";
    }
}
