/*
 * Value type for an icon entry: a name, a file, a target, a source, a color flag and the
 * LibraryMeta it came from. equals, hashCode and toString cover all six fields. Two factory paths
 * take an int mask: the masked constructor picks defaults for its trailing fields, and copy picks
 * which fields come from the old icon.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryIcon {
    public final String name;
    public final String file;
    public final String target;
    public final String source;
    public final boolean color;
    public final LibraryMeta from;

    /**
     * Each mask bit swaps one argument for a default: 8 gives a null source, 16 a false color and
     * 32 a null from. Other bits are ignored, so mask 0 keeps every argument.
     */
    public LibraryIcon(String name, String file, String target, String source, boolean color, LibraryMeta from, int mask) {
        this(name, file, target, (mask & 8) != 0 ? null : source, (mask & 16) != 0 ? false : color,
                (mask & 32) != 0 ? null : from);
    }

    public int hashCode() {
        // Folds the six fields with multiplier 31 and counts a null target, source or from as 0,
        // so icons that are equal hash alike.
        int combined = HashCombiner.combine(this.name.hashCode() * 31, 31, this.file);
        String target = this.target;
        int withTarget = (combined + (target == null ? 0 : target.hashCode())) * 31;
        String source = this.source;
        int withColor = HashCombiner.hashBoolean((withTarget + (source == null ? 0 : source.hashCode())) * 31, 31,
                this.color);
        LibraryMeta from = this.from;
        return withColor + (from != null ? from.hashCode() : 0);
    }

    public String toString() {
        String name = this.name;
        String file = this.file;
        String target = this.target;
        String source = this.source;
        boolean color = this.color;
        LibraryMeta from = this.from;
        StringBuilder builder = HashCombiner.startBuilder("LibIcon(name=", name, ", file=", file, ", target=");
        HashCombiner.appendPairs(builder, target, ", source=", source, ", color=");
        builder.append(color);
        builder.append(", from=");
        builder.append(from);
        builder.append(")");
        return builder.toString();
    }

    public LibraryIcon(String name, String file, String target, String source, boolean color, LibraryMeta from) {
        this.name = name;
        this.file = file;
        this.target = target;
        this.source = source;
        this.color = color;
        this.from = from;
    }

    /**
     * Keeps name, source and color. Bit 2 keeps the old file, bit 4 keeps the old target
     * (otherwise the target is null), and bit 32 keeps the old from. With mask 34 the copy matches
     * the icon except that its target becomes null.
     */
    public static LibraryIcon copy(LibraryIcon icon, String file, LibraryMeta from, int mask) {
        String name = icon.name;
        String newFile = (mask & 2) != 0 ? icon.file : file;
        String target = (mask & 4) != 0 ? icon.target : null;
        String source = icon.source;
        boolean color = icon.color;
        LibraryMeta newFrom = (mask & 32) != 0 ? icon.from : from;
        return new LibraryIcon(name, newFile, target, source, color, newFrom);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryIcon)) {
            return false;
        }
        LibraryIcon libraryIcon = (LibraryIcon) other;
        return Intrinsics.areEqual(this.name, libraryIcon.name) && Intrinsics.areEqual(this.file, libraryIcon.file)
                && Intrinsics.areEqual(this.target, libraryIcon.target)
                && Intrinsics.areEqual(this.source, libraryIcon.source) && this.color == libraryIcon.color
                && Intrinsics.areEqual(this.from, libraryIcon.from);
    }
}
