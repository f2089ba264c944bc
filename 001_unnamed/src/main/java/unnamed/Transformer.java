/*
 * A ValueBase that maps a TimeSource to a TimeSpanSource.
 */
package unnamed;

public interface Transformer extends ValueBase {
    TimeSpanSource transform(TimeSource source);
}
