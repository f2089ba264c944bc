/*
 * Holds a name, two scales, a stacked flag, five functions and an optional ThresholdSelector that
 * ColorSpecs reads. valueFor and colorFor both pick a ColorSpecs entry from the input's level and
 * pass this config to it. colorFor caches the sampled Hct per input and then may replace its alpha
 * from the selector. copy turns the config back into a SeriesConfigBuilder, and chooseBoundary
 * picks a tone that meets a contrast ratio using Material's Contrast helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.Contrast;
import com.google.android.material.color.utilities.Hct;

import java.util.HashMap;
import java.util.function.Function;

public final class SeriesConfig {
    /**
     * Per-instance map from ScoreInput to Hct; keys rely on ScoreInput's equals and hashCode, and
     * the HashMap is not synchronized.
     */
    public final HashMap cache =
        new HashMap();

    public final String name;
    public final Function xScale;
    public final Function yScale;
    public final boolean stacked;

    public final Function valueFn;
    public final Function labelFn;
    public final Function fillFn;
    public final Function strokeFn;
    public final Function tooltipFn;

    public final ThresholdSelector palette;

    public SeriesConfig(
        String name,
        Function xScale,
        Function yScale,
        boolean stacked,
        Function valueFn,
        Function labelFn,
        Function fillFn,
        Function strokeFn,
        Function tooltipFn,
        ThresholdSelector palette
    ) {
        this.name = name;
        this.xScale = xScale;
        this.yScale = yScale;
        this.stacked = stacked;

        this.valueFn = valueFn;
        this.labelFn = labelFn;
        this.fillFn = fillFn;
        this.strokeFn = strokeFn;
        this.tooltipFn = tooltipFn;

        this.palette = palette;
    }

    /**
     * Looks up ColorSpecs by level on every call, with no caching, unlike colorFor.
     */
    public final double valueFor(ScoreInput ok) {
        return ColorSpecs
            .of(ok.level)
            .value(ok, this);
    }

    /** valueFor under the name ValueFunction calls it by: this colour's tone in the scheme. */
    public final double valueAt(ScoreInput scheme) {
        return valueFor(scheme);
    }

    public final int colorFor(ScoreInput nk) {
        HashMap cache = this.cache;

        Hct claz =
            (Hct) cache.get(nk);

        if (claz == null) {
            ColorSpecs concept =
                ColorSpecs.of(nk.level);

            claz =
                concept.sample(nk, this);

            // Once five entries are held, the whole map is emptied before the new entry goes in,
            // so at most five stay; e.g. with five cached, a sixth input clears all and leaves
            // one.
            if (cache.size() > 4) {
                cache.clear();
            }

            cache.put(nk, claz);
        }

        int color =
            claz.toInt();

        ThresholdSelector palette =
            this.palette;

        // apply is called twice, once for the null check and once for the value; a non-null result
        // must be a Double.
        if (palette != null && palette.apply(nk) != null) {
            double opacity =
                (Double) palette.apply(nk);

            // Opacity is scaled to 0–255 with rounding and then clamped, e.g. 0.5 gives
            // round(127.5) = 128 and 1.2 gives 306, clamped to 255.
            int alpha =
                (int) Math.round(opacity * 255.0);

            if (alpha < 0)
                alpha = 0;
            else if (alpha > 255)
                alpha = 255;

            // Keeps the RGB bits and replaces the top byte with alpha, e.g. 0xFF336699 with alpha
            // 128 becomes 0x80336699.
            color =
                (color & 16777215) | (alpha << 24);
        }

        return color;
    }

    /**
     * Null maps to a ConstantFunction of kind 18; any other function is wrapped in a
     * FunctionAdapter of kind 0.
     */
    public static Function orDefault(Function value) {
        if (value == null) {
            return new ConstantFunction(
                (byte) 18
            );
        } else {
            return new FunctionAdapter(
                value,
                (byte) 0
            );
        }
    }

    /**
     * Returns a builder with every field copied by reference; the cache is not carried over.
     */
    public final SeriesConfigBuilder copy() {
        String name =
            this.name;

        Function xScale =
            this.xScale;

        Function yScale =
            this.yScale;

        boolean stacked =
            this.stacked;

        Function value =
            this.valueFn;

        Function label =
            this.labelFn;

        Function fill =
            this.fillFn;

        Function stroke =
            this.strokeFn;

        Function tooltip =
            this.tooltipFn;

        ThresholdSelector palette =
            this.palette;

        SeriesConfigBuilder c =
            new SeriesConfigBuilder();

        c.name = name;
        c.xScale = xScale;
        c.yScale = yScale;
        c.stacked = stacked;

        c.valueFn = value;
        c.labelFn = label;

        c.fillFn = fill;
        c.strokeFn = stroke;
        c.tooltipFn = tooltip;

        c.palette = palette;

        return c;
    }

    /**
     * Rounds half up before comparing, so 59.4 is small and 59.5 is not.
     */
    public static boolean isSmall(
        double value
    ) {
        long rounded =
            Math.round(value);

        return rounded < 60L;
    }

    /**
     * Finds a lighter and a darker tone against value for the ratio margin, then picks one. A
     * negative result from Contrast.lighter is replaced by 100, and the darker tone is floored at
     * 0.
     */
    public static double chooseBoundary(
        double value,
        double margin
    ) {
        double threshold =
            Contrast.lighter(
                value,
                margin
            );

        if (threshold < 0.0) {
            threshold = 100.0;
        }

        double other =
            Math.max(
                0.0,
                Contrast.darker(
                    value,
                    margin
                )
            );

        double dThreshold =
            Contrast.ratioOfTones(
                threshold,
                value
            );

        double dOther =
            Contrast.ratioOfTones(
                other,
                value
            );

        boolean smallValue =
            isSmall(value);

        // For tones that round below 60 the lighter tone wins, unless it misses margin and
        // contrasts less than the darker one and the two are not both short of margin within 0.1
        // of each other.
        if (smallValue) {

            boolean equalDistance =
                Math.abs(dThreshold - dOther) < 0.1
                    && dThreshold < margin
                    && dOther < margin;

            if (
                !(dThreshold >= margin)
                    && !(dThreshold >= dOther)
                    && !equalDistance
            ) {
                return other;
            }
        } else {

            // For tones of 60 and above the darker tone wins whenever it reaches margin or
            // contrasts at least as much as the lighter one.
            if (dOther >= margin || dOther >= dThreshold) {
                return other;
            }
        }

        return threshold;
    }
}
