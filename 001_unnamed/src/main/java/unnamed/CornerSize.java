/*
 * Fixed corner size in dp. resolve converts it to pixels through the given density. The shape size
 * is ignored, so every shape gets the same corner.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class CornerSize implements DimensionResolver {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float resolve(long shapeSize, Density density) {
        // shapeSize is never read. For example, 4dp at density 2.5 resolves to 10px for any shape.
        return density.toPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerSize)) {
            return false;
        }
        // Two sizes count as equal when Dp.isEqual says so.
        return Dp.isEqual(this.size, ((CornerSize) obj).size);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
