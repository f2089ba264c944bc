package unnamed;

import java.util.Objects;

/**
 * Where a library's icons came from: kind "created" (drawn in the app) or "pack" (converted from
 * the icon pack packName at its version packVersion), with the conversion's options: mono and
 * color icons, the whole pack, and direct. Stored in the library's JSON as k, p, pv, m, c, w, d.
 */
public final class LibrarySource {
    public final String kind;
    public final String packName;
    public final long packVersion;
    public final boolean mono;
    public final boolean color;
    public final boolean whole;
    public final boolean direct;

    public LibrarySource(String kind, String packName, long packVersion, boolean mono, boolean color, boolean whole,
            boolean direct) {
        this.kind = kind;
        this.packName = packName;
        this.packVersion = packVersion;
        this.mono = mono;
        this.color = color;
        this.whole = whole;
        this.direct = direct;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibrarySource)) {
            return false;
        }
        LibrarySource other = (LibrarySource) obj;
        return this.kind.equals(other.kind) && Objects.equals(this.packName, other.packName)
                && this.packVersion == other.packVersion && this.mono == other.mono && this.color == other.color
                && this.whole == other.whole && this.direct == other.direct;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.kind, this.packName, this.packVersion, this.mono, this.color, this.whole, this.direct);
    }

    @Override
    public final String toString() {
        return "LibrarySource(kind=" + this.kind + ", packName=" + this.packName + ", packVersion=" + this.packVersion
                + ", mono=" + this.mono + ", color=" + this.color + ", whole=" + this.whole + ", direct=" + this.direct + ")";
    }
}
