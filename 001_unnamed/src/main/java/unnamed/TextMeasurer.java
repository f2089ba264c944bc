package unnamed;

/**
 * The colours of the newer dynamic-colour spec as ValueFunction's lambdas read them (not Compose's
 * text measurer, which its users import by its full name): the highest surface for a scheme
 * (measureSeries) and the colours its tone-delta pairs, backgrounds and tone checks name. No file
 * holds the spec's colour list or builds one, so the type declares only the getters those lambdas
 * call.
 */
public interface TextMeasurer {
    SeriesConfig measureSeries(ScoreInput scheme);

    SeriesConfig getBoundaryRange();

    SeriesConfig getBoundaryRangeWide();

    SeriesConfig getDefaultConfig();

    SeriesConfig getHorizontalConfig();

    SeriesConfig getMaxTick();

    SeriesConfig getMaxValue();

    SeriesConfig getMinTick();

    SeriesConfig getMinValue();

    SeriesConfig getMinWidth();

    SeriesConfig getVerticalConfig();

    SeriesConfig getXRange();

    SeriesConfig getXRangeWide();

    SeriesConfig getYRange();

    SeriesConfig getYRangeWide();
}
