package unnamed;

import java.util.function.Function;

/**
 * The open form of a SeriesConfig (a colour of the newer dynamic-colour rules) that
 * SeriesConfig.copy fills with the same name, functions and opacity rule, to be changed before a
 * new SeriesConfig is made from it.
 */
public final class SeriesConfigBuilder {
    public String name;
    public Function xScale;
    public Function yScale;
    public boolean stacked;
    public Function valueFn;
    public Function labelFn;
    public Function fillFn;
    public Function strokeFn;
    public Function tooltipFn;
    public ThresholdSelector palette;
}
