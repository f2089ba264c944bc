/*
 * Value type holding a zero draw padding alongside a fixed glow color. Only the padding can differ
 * between instances, so equals, hashCode and toString depend on it.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
public final class OverscrollConfiguration {
    public final PaddingSpec drawPadding;

    public OverscrollConfiguration() {
        this.drawPadding = ModifierPadding.paddingValues(0.0F, 0.0F);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class cls = other != null ? other.getClass() : null;
        // Requires the exact class, so a subclass instance is never equal.
        if (!OverscrollConfiguration.class.equals(cls)) {
            return false;
        }
        other.getClass();
        OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) other;
        // the glow color is a fixed packed color value
        return (-43234558140743680L == -43234558140743680L) && this.drawPadding.equals(overscrollConfiguration.drawPadding);
    }

    @Override
    public final int hashCode() {
        // Derived from the padding alone, offset by a constant, which keeps it consistent with
        // equals.
        return this.drawPadding.hashCode() - 312056230;
    }

    @Override
    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + Color.describe(-43234558140743680L) + ", drawPadding=" + this.drawPadding + ")";
    }
}
