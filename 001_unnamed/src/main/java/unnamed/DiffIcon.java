/*
 * Immutable value holding an icon's name, optional target, colored flag, color and Source2 source,
 * with field-by-field equality, a matching hash and a readable text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DiffIcon {
    public final String name;
    public final String target;
    public final boolean isColored;
    public final String color;
    public final Source2 source;

    public DiffIcon(String name, String target, boolean isColored, String color, Source2 source) {
        this.name = name;
        this.target = target;
        this.isColored = isColored;
        this.color = color;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise every field must match: name, target and
        // color are compared null-tolerantly, and source through its own equals, which needs a
        // non-null source.
        if (this != other) {
            if (!(other instanceof DiffIcon)) {
                return false;
            }
            DiffIcon diffIcon = (DiffIcon) other;
            if (!Intrinsics.areEqual(this.name, diffIcon.name) || !Intrinsics.areEqual(this.target, diffIcon.target) || this.isColored != diffIcon.isColored || !Intrinsics.areEqual(this.color, diffIcon.color) || !this.source.equals(diffIcon.source)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31: name (which must be non-null), target as 0 when null,
        // the flag via hashBoolean, and color via HashCombiner.combine. Source is added last,
        // without another multiply.
        int hash = this.name.hashCode() * 31;
        String target = this.target;
        return this.source.hashCode() + HashCombiner.combine(StringFormat.hashBoolean((hash + (target == null ? 0 : target.hashCode())) * 31, 31, this.isColored), 31, this.color);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormat.concatFive("DiffIcon(name=", this.name, ", target=", this.target, ", color=");
        builder.append(this.isColored);
        builder.append("");
        builder.append(this.color);
        builder.append(", src=");
        builder.append(this.source);
        builder.append(")");
        return builder.toString();
    }
}
