/*
 * Value holder for an installed package's version code, label, installer and ours flag, with
 * value-based equality, hashing and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledInfo {
    public final long versionCode;
    public final boolean ours;
    public final String label;
    public final String installer;

    public InstalledInfo(long versionCode, String label, String installer, boolean ours) {
        this.versionCode = versionCode;
        this.ours = ours;
        this.label = label;
        this.installer = installer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstalledInfo)) {
            return false;
        }
        InstalledInfo other = (InstalledInfo) obj;
        // label is compared with equals, so it must be non-null. installer may be null and is
        // compared null-safely.
        return this.versionCode == other.versionCode && this.ours == other.ours && this.label.equals(other.label) && Intrinsics.areEqual(this.installer, other.installer);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order versionCode, ours, label, installer, using multiplier 31
        // through HashCombiner. A null installer adds 0, which stays consistent with equals
        // treating two nulls as equal.
        int combined = HashCombiner.combine(HashCombiner.hashBoolean(Long.hashCode(this.versionCode) * 31, 31, this.ours), 31, this.label);
        return combined + (this.installer == null ? 0 : this.installer.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Installed(versionCode=");
        sb.append(this.versionCode);
        sb.append(", ours=");
        sb.append(this.ours);
        HashCombiner.appendAll(sb, ", label=", this.label, ", installer=", this.installer);
        sb.append(")");
        return sb.toString();
    }
}
