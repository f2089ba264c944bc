/*
 * Chooses between two SeriesConfig rule sets for a ScoreInput: the upper set when the input's
 * level compares at or above threshold, the lower set otherwise. The byte kind picks which rule
 * field of the chosen set is applied to the input. A missing rule gives null, except for kind 2,
 * which falls back to 1.0.
 */
package unnamed;

import com.google.android.material.color.utilities.ContrastCurve;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.function.Function;

public final class ThresholdSelector implements Function {
    public final byte kind;
    public final SeriesConfig lowerRules;
    public final ScoreLevel threshold;
    public final SeriesConfig upperRules;

    public ThresholdSelector(SeriesConfig lowerRules, ScoreLevel threshold, SeriesConfig upperRules, byte kind) {
        this.kind = kind;
        this.lowerRules = lowerRules;
        this.threshold = threshold;
        this.upperRules = upperRules;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        SeriesConfig upper = this.upperRules;
        ScoreLevel threshold = this.threshold;
        SeriesConfig lower = this.lowerRules;
        ScoreInput input = (ScoreInput) obj;
        switch (kind) {
            case 0:
                // Ties go to the upper rules: a level equal to threshold compares as 0 and selects
                // upper.
                Function rule = input.level.compareTo(threshold) >= 0 ? upper.xScale : lower.xScale;
                return rule != null ? (TonalPalette) rule.apply(input) : null;
            case 1:
                Function rule2 = input.level.compareTo(threshold) >= 0 ? upper.yScale : lower.yScale;
                return rule2 != null ? (Double) rule2.apply(input) : null;
            case 2:
                Function rule3 = input.level.compareTo(threshold) >= 0 ? upper.valueFn : lower.valueFn;
                if (rule3 != null) {
                    // The Double is unboxed and then boxed again as the Object result. This throws
                    // NullPointerException if the rule returns null.
                    return ((Double) rule3.apply(input)).doubleValue();
                }
                // Only kind 2 has a non-null default: without a rule it returns 1.0 instead of
                // null.
                return 1.0d;
            case 3:
                Function rule4 = input.level.compareTo(threshold) >= 0 ? upper.labelFn : lower.labelFn;
                return rule4 != null ? (SeriesConfig) rule4.apply(input) : null;
            case 4:
                Function rule5 = input.level.compareTo(threshold) >= 0 ? upper.fillFn : lower.fillFn;
                return rule5 != null ? (SeriesConfig) rule5.apply(input) : null;
            case 5:
                Function rule6 = input.level.compareTo(threshold) >= 0 ? upper.strokeFn : lower.strokeFn;
                return rule6 != null ? (ContrastCurve) rule6.apply(input) : null;
            case 6:
                Function rule7 = input.level.compareTo(threshold) >= 0 ? upper.tooltipFn : lower.tooltipFn;
                return rule7 != null ? (ToneDeltaPair) rule7.apply(input) : null;
            default:
                // The palette field holds another ThresholdSelector, so the default kind hands the
                // same input to a nested selector.
                ThresholdSelector rule8 = input.level.compareTo(threshold) >= 0 ? upper.palette : lower.palette;
                return rule8 != null ? (Double) rule8.apply(input) : null;
        }
    }
}
