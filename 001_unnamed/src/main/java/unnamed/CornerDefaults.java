/*
 * Builds corner sets that use one shape on all four corners: a shared 50 percent set, and
 * rounded(size), which makes a new set from one SizeCorner on each call.
 */
package unnamed;

public abstract class CornerDefaults {
    public static final CornerSet fullyRounded;

    static {
        PercentCorner half = new PercentCorner(50.0F);
        fullyRounded = new CornerSet(half, half, half, half);
    }

    public static final CornerSet rounded(float size) {
        SizeCorner corner = new SizeCorner(size);
        return new CornerSet(corner, corner, corner, corner);
    }
}
