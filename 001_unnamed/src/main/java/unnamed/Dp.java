/*
 * Wraps a float dimension. compareTo and toString delegate to the static helpers a and c, which
 * also take raw floats, and NaN prints as Dp.Unspecified.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Dp) {
            float o = ((Dp) other).value;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, in line
            // with Float.hashCode.
            return Float.compare(this.value, o) == 0;
        }
        return false;
    }

    /**
     * A NaN on either side gives 0, e.g. a(NaN, 1f) is 0, where Float.compare would rank NaN
     * highest.
     */
    public static int a(float a, float b) {
        if (Float.isNaN(a) || Float.isNaN(b)) {
            return 0;
        }
        return Float.compare(a, b);
    }

    public static final boolean b(float v1, float v2) {
        return Float.compare(v1, v2) == 0;
    }

    public static String c(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }

    @Override
    public final int compareTo(Object other) {
        float o = ((Dp) other).value;
        return a(this.value, o);
    }

    public final String toString() {
        return c(this.value);
    }
}
