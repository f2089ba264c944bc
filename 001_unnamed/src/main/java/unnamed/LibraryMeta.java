package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Where an icon of a library was taken from when it came out of another library: that library's id,
 * its community id and link, its version, the icon's file there, the app it targets and its name
 * (LibraryIcon.from; the icon JSON's "o" object). Covers carry none.
 */
public final class LibraryMeta {
    public final String library;
    public final String libId;
    public final String community;
    public final String version;
    public final String file;
    public final String target;
    public final String name;

    public LibraryMeta(String library, String libId, String community, String version, String file, String target, String name) {
        this.library = library;
        this.libId = libId;
        this.community = community;
        this.version = version;
        this.file = file;
        this.target = target;
        this.name = name;
    }

    /**
     * Copy helper (DispatchFunction3 kind 21, an icon moved to its source library's replacement):
     * a set bit keeps the original's field, a clear one takes the argument; bit 1 library, 8
     * version, 16 file, 32 target, 64 name. libId (bit 2) and community (bit 4) are always kept.
     */
    public static LibraryMeta copy(LibraryMeta meta, String library, String version, String file, String target, String name, int mask) {
        return new LibraryMeta((mask & 1) != 0 ? meta.library : library, meta.libId, meta.community,
                (mask & 8) != 0 ? meta.version : version, (mask & 16) != 0 ? meta.file : file,
                (mask & 32) != 0 ? meta.target : target, (mask & 64) != 0 ? meta.name : name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryMeta)) {
            return false;
        }
        LibraryMeta meta = (LibraryMeta) other;
        return Intrinsics.areEqual(this.library, meta.library) && Intrinsics.areEqual(this.libId, meta.libId)
                && Intrinsics.areEqual(this.community, meta.community) && Intrinsics.areEqual(this.version, meta.version)
                && Intrinsics.areEqual(this.file, meta.file) && Intrinsics.areEqual(this.target, meta.target)
                && Intrinsics.areEqual(this.name, meta.name);
    }

    @Override
    public final int hashCode() {
        int hash = this.library.hashCode() * 31;
        hash = (hash + (this.libId == null ? 0 : this.libId.hashCode())) * 31;
        hash = (hash + (this.community == null ? 0 : this.community.hashCode())) * 31;
        hash = (hash + (this.version == null ? 0 : this.version.hashCode())) * 31;
        hash = (hash + this.file.hashCode()) * 31;
        hash = (hash + (this.target == null ? 0 : this.target.hashCode())) * 31;
        return hash + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public final String toString() {
        return "LibraryMeta(library=" + this.library + ", libId=" + this.libId + ", community=" + this.community
                + ", version=" + this.version + ", file=" + this.file + ", target=" + this.target + ", name=" + this.name + ")";
    }
}
