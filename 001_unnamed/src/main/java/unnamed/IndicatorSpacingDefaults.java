/*
 * One shared TimedSpec built from 15, 0 and EasingPresets.defaultCurve.
 */
package unnamed;

public abstract class IndicatorSpacingDefaults {
    public static final TimedSpec Spacing = new TimedSpec(15, 0, EasingPresets.defaultCurve);
}
