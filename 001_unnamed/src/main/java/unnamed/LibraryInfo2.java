/*
 * Immutable description of a library: text fields, an IconShape and an optional id. It has
 * equality over all eight fields, a 31-based hash that allows homepage and libId to be null, and a
 * "NewLibrary(...)" string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryInfo2 {
    public final String name;
    public final String author;
    public final String description;
    public final String version;
    public final String license;
    public final String homepage;
    public final IconShape shape;
    public final String libId;

    public LibraryInfo2(String name, String author, String description, String version, String license, String homepage, IconShape shape, String libId) {
        this.name = name;
        this.author = author;
        this.description = description;
        this.version = version;
        this.license = license;
        this.homepage = homepage;
        this.shape = shape;
        this.libId = libId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryInfo2)) {
            return false;
        }
        LibraryInfo2 info2 = (LibraryInfo2) other;
        // Strings are compared with Intrinsics.areEqual, so two nulls count as equal. shape is
        // compared by reference.
        if (!Intrinsics.areEqual(this.name, info2.name) || !Intrinsics.areEqual(this.author, info2.author) || !Intrinsics.areEqual(this.description, info2.description) || !Intrinsics.areEqual(this.version, info2.version) || !Intrinsics.areEqual(this.license, info2.license) || !Intrinsics.areEqual(this.homepage, info2.homepage) || this.shape != info2.shape || !Intrinsics.areEqual(this.libId, info2.libId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly, as are author through license via HashCombiner and shape
        // below. Only homepage and libId are null-checked.
        int result = this.name.hashCode();
        int result2 = HashCombiner.addString(HashCombiner.addString(HashCombiner.addString(HashCombiner.addString(result * 31, 31, this.author), 31, this.description), 31, this.version), 31, this.license);
        String str = this.homepage;
        // A null homepage or libId adds 0, so those two nulls don't change the result.
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        int result4 = (result3 + this.shape.hashCode()) * 31;
        String str2 = this.libId;
        return result4 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds "NewLibrary(name=..., author=..., ...)" in field order; null fields print as
        // "null".
        StringBuilder sb = HashCombiner.startBuilder("NewLibrary(name=", this.name, ", author=", this.author, ", description=");
        HashCombiner.appendAll(sb, this.description, ", version=", this.version, ", license=");
        HashCombiner.appendAll(sb, this.license, ", homepage=", this.homepage, ", shape=");
        sb.append(this.shape);
        sb.append(", libId=");
        sb.append(this.libId);
        sb.append(")");
        return sb.toString();
    }
}
