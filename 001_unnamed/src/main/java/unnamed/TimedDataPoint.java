/*
 * Mutable pair of a time in milliseconds and a float value, with equality, hashing and text all
 * built from both fields.
 */
package unnamed;

public final class TimedDataPoint {
    public long timeMillis;
    public float value;

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof TimedDataPoint)) {
            return false;
        }
        TimedDataPoint other = (TimedDataPoint) that;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return this.timeMillis == other.timeMillis && Float.compare(this.value, other.value) == 0;
    }

    @Override
    public final int hashCode() {
        // Both fields are mutable, so changing one alters the hash of an object already stored in
        // a hash-based collection.
        return Float.hashCode(this.value) + (Long.hashCode(this.timeMillis) * 31);
    }

    @Override
    public final String toString() {
        return "DataPointAtTime(time=" + this.timeMillis + ", dataPoint=" + this.value + ')';
    }
}
