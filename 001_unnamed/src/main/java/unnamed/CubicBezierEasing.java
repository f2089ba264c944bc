/*
 * Precomputes 101 samples of a cubic Bézier curve at x = 0, 0.01, …, 1 and answers queries by
 * linear interpolation between neighbouring samples, returning the value together with the local
 * slope.
 */
package unnamed;

public abstract class CubicBezierEasing {
    public static final float[] SPLINE_TABLE = new float[101];

    public static SplineSegment getSplineValue(float value) {
        // Input is clamped to [0, 1]. For 0.255 the index is 25, the slope is (T[26] - T[25]) /
        // 0.01 and the value is T[25] + 0.005 × slope.
        float clamped = MathUtils.clamp(value, 0.0f, 1.0f);
        float scaled = 100.0f * clamped;
        int index = (int) scaled;

        float y = 1.0f;
        float slope = 0.0f;
        // At 1 the index is 100, which has no next sample, so the result stays at value 1 with
        // slope 0.
        if (index < 100) {
            float x0 = index / 100.0f;
            int next = index + 1;
            float[] table = SPLINE_TABLE;
            float y0 = table[index];
            float y1 = table[next];
            float x1 = next / 100.0f;
            slope = (y1 - y0) / (x1 - x0);
            y = (clamped - x0) * slope + y0;
        }
        return new SplineSegment(y, slope);
    }

    static {
        // lower is not reset per sample: x grows with i, and the x polynomial (control points 0,
        // 0.175, 0.35, 1) is increasing, so each solved parameter is at least the previous one.
        float lower = 0.0f;
        float upper = 0.0f;
        for (int i = 0; i < 100; ++i) {
            float x = i / 100.0f;
            float high = 1.0f;
            float mid;
            float inverse;
            float weight;
            float cube;

            // Bisect for the curve parameter whose x value matches
            while (true) {
                mid = (high - lower) / 2.0f + lower;
                inverse = 1.0f - mid;
                weight = mid * 3.0f * inverse;
                cube = mid * mid * mid;
                float bezierMid = (0.35000002f * mid + 0.175f * inverse) * weight + cube;
                if (Math.abs(bezierMid - x) < 1e-05) {
                    break;
                }
                if (bezierMid > x) {
                    high = mid;
                    continue;
                }
                lower = mid;
            }
            // The stored value is y at the solved parameter, using control ordinates 0, 0.5, 1, 1.
            SPLINE_TABLE[i] = (inverse * 0.5f + mid) * weight + cube;

            // Second bisection; its result is not stored
            float highY = 1.0f;
            while (true) {
                float midY = (highY - upper) / 2.0f + upper;
                float inverseY = 1.0f - midY;
                float bezierMid = midY * midY * midY + (inverseY * 0.5f + midY) * (midY * 3.0f * inverseY);
                if (Math.abs(bezierMid - x) < 1e-05) {
                    break;
                }
                if (bezierMid > x) {
                    highY = midY;
                    continue;
                }
                upper = midY;
            }
        }
        SPLINE_TABLE[100] = 1.0f;
    }
}
