package unnamed;

/**
 * Four edge lengths (start, top, end, bottom); BitmapUtil keeps the unspecified one (NaN on every
 * edge). No file reads more of it than its construction.
 */
public final class EdgeValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public EdgeValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
