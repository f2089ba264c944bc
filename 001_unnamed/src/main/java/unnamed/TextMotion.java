/*
 * Value pair of an int and a flag with two shared constants, Static (2, false) and Animated (1,
 * true); equality and hashing use both fields.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion Static = new TextMotion(2, false);
    public static final TextMotion Animated = new TextMotion(1, true);

    public final int linearity;

    public final boolean animated;

    public TextMotion(int linearity, boolean animated) {
        this.linearity = linearity;
        this.animated = animated;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextMotion)) {
            return false;
        }
        TextMotion textMotion = (TextMotion) other;

        int otherLinearity = textMotion.linearity;
        return this.linearity == otherLinearity && animated == textMotion.animated;
    }

    public final int hashCode() {
        int linearity2 = Integer.hashCode(linearity);
        return Boolean.hashCode(animated) + (linearity2 * 31);
    }

    public final String toString() {
        // Matches the constants by value equality, not identity, so new TextMotion(1, true) prints
        // TextMotion.Animated and any other pair, such as (2, true), prints Invalid.
        return equals(Static) ? "TextMotion.Static" : equals(Animated) ? "TextMotion.Animated" : "Invalid";
    }
}
