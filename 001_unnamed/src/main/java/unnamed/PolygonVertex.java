package unnamed;

import androidx.graphics.shapes.CornerRounding;

/**
 * A vertex of AppTextHelper.createRadialPath's polygon: its position (an Offset's packed x and y
 * floats) and the rounding of its corner.
 */
public final class PolygonVertex {
    public final long position;
    public final CornerRounding rounding;

    public PolygonVertex(long position, CornerRounding rounding) {
        this.position = position;
        this.rounding = rounding;
    }
}
