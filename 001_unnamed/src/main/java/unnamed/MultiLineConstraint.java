/*
 * Value type holding a minimum and maximum line count, with equality, hashing and a string form
 * based on both numbers.
 */
package unnamed;

public final class MultiLineConstraint implements TextConstraint {
    public final int minHeightInLines;
    public final int maxHeightInLines;

    /**
     * Requires 1 ≤ min ≤ max. The fields are assigned before the check.
     */
    public MultiLineConstraint(int minHeightInLines, int maxHeightInLines) {
        this.minHeightInLines = minHeightInLines;
        this.maxHeightInLines = maxHeightInLines;
        // A zero or negative minimum fails, as does a minimum above the maximum: (2, 1) is
        // rejected, (3, 3) accepted.
        if (1 <= minHeightInLines && minHeightInLines <= maxHeightInLines) {
            return;
        }
        Preconditions2.throwIllegalArgument("Expected 1 ≤ minHeightInLines ≤ maxHeightInLines, were " + minHeightInLines + ", " + maxHeightInLines);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class<?> klass = other.getClass();
            // Compares exact classes, so only another MultiLineConstraint with the same two counts
            // is equal.
            if (MultiLineConstraint.class == klass) {
                MultiLineConstraint that = (MultiLineConstraint) other;
                if (this.minHeightInLines == that.minHeightInLines && this.maxHeightInLines == that.maxHeightInLines) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals by combining both fields: min 1 and max 3 give 31 + 3 = 34.
        return (this.minHeightInLines * 31) + this.maxHeightInLines;
    }

    @Override
    public final String toString() {
        return HashCombiner.format(this.minHeightInLines, this.maxHeightInLines, "MultiLine(minHeightInLines=", ", maxHeightInLines=", ")");
    }
}
