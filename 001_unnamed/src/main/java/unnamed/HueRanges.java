package unnamed;

/**
 * The two hue ranges the newer dynamic-colour rules test (ValueSelector; MetricFunction names them
 * on Hct): the newer Material Color Utilities' Hct holds them (see Hct.java, a copy that stays out
 * of the build), Material Components 1.14.0's Hct does not.
 */
public final class HueRanges {
    private HueRanges() {
    }

    /** Half-open range: 170 counts as blue, 207 does not. */
    public static boolean isBlueHue(double hue) {
        return hue >= 170.0 && hue < 207.0;
    }

    /** Half-open range: 105 counts as green, 125 does not. */
    public static boolean isGreenHue(double hue) {
        return hue >= 105.0 && hue < 125.0;
    }
}
