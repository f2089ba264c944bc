package unnamed;

/**
 * Stroke width and color.
 */
public abstract class StrokeStyle {
    /**
     * -16777216 is 0xFF000000 as a signed int.
     */
    public static final DefaultStroke DEFAULT = new DefaultStroke(-1, -16777216);

    /**
     * Stroke width.
     */
    public final int width;

    /**
     * Color of the stroke
     */
    public final int color;

    /**
     * Constructs a new instance with the given width and color.
     */
    public StrokeStyle(int width, int color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public String toString() {
        // Always prints the StrokeStyle name, even for subclasses: "StrokeStyle{width=-1,
        // color=-16777216}".
        return (new StringBuilder(StrokeStyle.class.getSimpleName()))
                .append("{width=").append(width)
                .append(", color=").append(color)
                .append('}').toString();
    }
}
