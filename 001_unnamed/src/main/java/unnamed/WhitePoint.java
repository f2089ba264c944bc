/*
 * Holds a white point as xy chromaticity and converts it to XYZ with Y fixed at 1. Equality and
 * hashing are value-based on both coordinates.
 */
package unnamed;

/**
 * CIE xy chromaticity coordinates of a white point.
 */
public final class WhitePoint {
    /** x chromaticity. */
    public final float x;
    /** y chromaticity. */
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * @return `[X, Y, Z]` tristimulus with `Y = 1`.
     */
    public final float[] toXyz() {
        float x = this.x;
        float y = this.y;
        // X = x / y and Z = (1 - x - y) / y. For x 0.3127 and y 0.3290 this gives about [0.9505,
        // 1, 1.0891]. Under float arithmetic, y equal to 0 yields infinite or NaN components.
        return new float[]{x / y, 1.0f, ((1.0f - x) - y) / y};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0 and -0.0 apart, which agrees
        // with Float.hashCode.
        if (Float.compare(this.x, whitePoint.x) != 0) {
            return false;
        }
        return Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ')';
    }
}
