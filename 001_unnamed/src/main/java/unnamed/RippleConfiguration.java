/*
 * Value holding one packed colour, built from four zero components in sRGB; equality compares the
 * packed long.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long color = ColorLerp.pack(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceSet.Srgb);
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleConfiguration)) {
            return false;
        }
        return (this.color == ((RippleConfiguration) other).color);
    }

    @Override
    public final int hashCode() {
        // 961 is 31 * 31: the hash a data class gets when two more fields, both null, follow
        // color, matching the focus and rippleAlpha that toString prints as null.
        return Long.hashCode(this.color) * 961;
    }

    @Override
    public final String toString() {
        return StringFormat.concat("RippleConfiguration(color=", Color.describe(this.color), ", focus=null, rippleAlpha=null)");
    }
}
