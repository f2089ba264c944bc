/*
 * Value object of a nullable file, a non-null IconShape and two non-null strings, with
 * field-by-field equals, hashCode and toString, plus a copy helper that takes the file and shape
 * from either its arguments or an existing rule, as a mask selects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rule with an optional file, an icon shape, the value it is taken from and a label.
 */
public final class ColorRule {
    public final String file;
    public final IconShape shape;
    public final String from;
    public final String label;

    public ColorRule(String file, IconShape shape, String from, String label) {
        // Each getClass call throws a NullPointerException on null, so shape, from and label must
        // be set; file alone may be null.
        shape.getClass();
        from.getClass();
        label.getClass();
        this.file = file;
        this.shape = shape;
        this.from = from;
        this.label = label;
    }

    /**
     * Mask bit 1 keeps the rule's file and bit 2 its shape in place of the arguments; from and
     * label always come from the rule, so mask 3 gives a copy equal to the rule.
     */
    public static ColorRule copy(ColorRule rule, String file, IconShape shape, int mask) {
        if ((mask & 1) != 0) {
            file = rule.file;
        }
        if ((mask & 2) != 0) {
            shape = rule.shape;
        }
        String from = rule.from;
        String label = rule.label;
        shape.getClass();
        from.getClass();
        label.getClass();
        return new ColorRule(file, shape, from, label);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorRule)) {
            return false;
        }
        ColorRule colorRule = (ColorRule) obj;
        if (!Intrinsics.areEqual(this.file, colorRule.file)) {
            return false;
        }
        // Shapes are compared with ==, not equals.
        if (this.shape != colorRule.shape) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, colorRule.from)) {
            return false;
        }
        return Intrinsics.areEqual(this.label, colorRule.label);
    }

    @Override
    public final int hashCode() {
        // A null file hashes as 0; file, shape and from are folded with factors of 31 through
        // HashCombiner.c, and label's hash is added last.
        String str = this.file;
        return this.label.hashCode() +
                       HashCombiner.c((this.shape.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31, 31,
                               this.from);
    }

    @Override
    public final String toString() {
        return "ColorRule(file=" + this.file + ", shape=" + this.shape + ", from=" + this.from + ", label=" +
                       this.label + ")";
    }

    // Bit 2 of the mask selects IconShape.KEEP; bit 4 selects an empty source instead of "image".
    public ColorRule(String file, IconShape shape, int mask) {
        // With mask 0 the result keeps the given file and shape, takes "image" as its source and
        // has an empty label.
        this(file, (mask & 2) != 0 ? IconShape.KEEP : shape, (mask & 4) != 0 ? "" : "image", "");
    }
}
