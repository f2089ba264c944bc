/*
 * Immutable value holding five strings that describe where an icon comes from. Only kind is
 * dereferenced unguarded (in hashCode), so it must be non-null; the other four may be null.
 * Equality and hashing cover all five fields, and the copy helper and second constructor use bit
 * masks to pick which fields keep a value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IconOrigin {
    public final String kind;
    public final String source;
    public final String packageName;
    public final String libraryName;
    public final String displayName;

    public IconOrigin(String kind, String source, String packageName, String libraryName, String displayName) {
        this.kind = kind;
        this.source = source;
        this.packageName = packageName;
        this.libraryName = libraryName;
        this.displayName = displayName;
    }

    public IconOrigin(String str, String str2, String str3, String str4, String str5, int i) {
        // Bits 2, 4 and 8 of i null out source, packageName and libraryName, whatever was passed.
        // For example, i = 6 sets source and packageName to null; kind and displayName are always
        // taken as given.
        this(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, str5);
    }

    /**
     * Only source and displayName can change. Bit 2 of i keeps the old source and bit 0x10 keeps
     * the old displayName. For example, copy(o, "x", "n", 0x10) gives source "x" and o's
     * displayName.
     */
    public static IconOrigin copy(IconOrigin iconOrigin, String source, String displayName, int i) {
        String kind = iconOrigin.kind;
        String newSource = (i & 2) != 0 ? iconOrigin.source : source;
        String packageName = iconOrigin.packageName;
        String libraryName = iconOrigin.libraryName;
        String newDisplayName = (i & 0x10) != 0 ? iconOrigin.displayName : displayName;
        return new IconOrigin(kind, newSource, packageName, libraryName, newDisplayName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof IconOrigin)) {
                return false;
            }
            IconOrigin origin = (IconOrigin) other;
            if (!Intrinsics.areEqual(this.kind, origin.kind) || !Intrinsics.areEqual(this.source, origin.source) || !Intrinsics.areEqual(this.packageName, origin.packageName) || !Intrinsics.areEqual(this.libraryName, origin.libraryName) || !Intrinsics.areEqual(this.displayName, origin.displayName)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the five fields, where each null field adds 0.
        return (((((((this.kind.hashCode() * 31) + (this.source == null ? 0 : this.source.hashCode())) * 31) + (this.packageName == null ? 0 : this.packageName.hashCode())) * 31) + (this.libraryName == null ? 0 : this.libraryName.hashCode())) * 31) + (this.displayName != null ? this.displayName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.kind;
        String str2 = this.source;
        String str3 = this.packageName;
        String str4 = this.libraryName;
        String str5 = this.displayName;
        StringBuilder sb = new StringBuilder();
        // The labels src, pack and name differ from the field names source, packageName and
        // displayName.
        sb.append("Origin(kind=").append(str).append(", src=").append(str2).append(", pack=").append(str3).append(", library=").append(str4).append(", name=").append(str5).append(")");
        return sb.toString();
    }
}
