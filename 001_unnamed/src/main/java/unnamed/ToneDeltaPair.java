package unnamed;

/**
 * Two colours of the newer dynamic-colour rules (SeriesConfig) kept a tone delta apart, in the
 * newer Material Color Utilities' form, which Material Components 1.14.0's ToneDeltaPair (over its
 * own DynamicColor, with a stay-together flag) lacks: a polarity and a delta constraint, each as
 * the rules number them (ThresholdSelector's tone-delta rule answers it; MetricFunction2 and
 * ValueFunction build it).
 */
public final class ToneDeltaPair {
    public final SeriesConfig roleA;
    public final SeriesConfig roleB;
    public final double delta;
    public final int polarity;
    public final int constraint;

    public ToneDeltaPair(SeriesConfig roleA, SeriesConfig roleB, double delta, int polarity, int constraint) {
        this.roleA = roleA;
        this.roleB = roleB;
        this.delta = delta;
        this.polarity = polarity;
        this.constraint = constraint;
    }
}
