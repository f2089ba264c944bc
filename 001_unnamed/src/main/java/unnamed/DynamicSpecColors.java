package unnamed;

/**
 * The colours of the newer dynamic-colour spec as MetricFunction2's lambdas read them: the highest
 * surface for a scheme (y, the background most of its colours sit on) and the colours its
 * tone-delta pairs, backgrounds and tone checks name. No file holds the spec's colour list or builds
 * one, so the type declares only the getters those lambdas call.
 */
public interface DynamicSpecColors {
    SeriesConfig y(ScoreInput scheme);

    SeriesConfig C();

    SeriesConfig d0();

    SeriesConfig e0();

    SeriesConfig f0();

    SeriesConfig g0();

    SeriesConfig h0();

    SeriesConfig i0();

    SeriesConfig j0();

    SeriesConfig w0();

    SeriesConfig x0();

    SeriesConfig y0();
}
