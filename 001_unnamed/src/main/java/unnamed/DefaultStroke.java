package unnamed;

/**
 * The stroke StrokeStyle.DEFAULT holds: width -1 and opaque black, as StrokeStyle prints them.
 */
public final class DefaultStroke extends StrokeStyle {
    public DefaultStroke(int width, int color) {
        super(width, color);
    }
}
