package unnamed;

/**
 * Measures within constraints passed as one long and returns a line measurement.
 */
public interface MeasureCallback
{
    LineMeasurement measure(CachedMeasureScope scope, long constraints);
}
