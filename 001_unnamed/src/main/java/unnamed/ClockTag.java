/*
 * Immutable value record that pairs a drawable name with three index fields and an hour, minute
 * and second, with field-by-field equality, hashing and a readable toString.
 */
package unnamed;

public final class ClockTag {
    public final String drawable;
    public final int hourIndex;
    public final int minuteIndex;
    public final int secondIndex;
    public final int hour;
    public final int minute;
    public final int second;

    public ClockTag(String drawable, int hourIndex, int minuteIndex, int secondIndex, int hour, int minute, int second) {
        this.drawable = drawable;
        this.hourIndex = hourIndex;
        this.minuteIndex = minuteIndex;
        this.secondIndex = secondIndex;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise every field must match, so two tags that differ
        // only in second are unequal. drawable must be non-null, or equals throws
        // NullPointerException.
        if (this != other) {
            if (other instanceof ClockTag) {
                ClockTag tag = (ClockTag) other;
                if (this.drawable.equals(tag.drawable) && this.hourIndex == tag.hourIndex && this.minuteIndex == tag.minuteIndex && this.secondIndex == tag.secondIndex && this.hour == tag.hour && this.minute == tag.minute && this.second == tag.second) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the drawable's hash times 31, folds the next five int fields through
        // HashCombiner.combineInt with multiplier 31, and adds second's hash last. It reads the
        // same fields as equals, so equal tags hash alike.
        int h = (this.drawable.hashCode()) * 31;
        h = HashCombiner.combineInt(this.hourIndex, h, 31);
        h = HashCombiner.combineInt(this.minuteIndex, h, 31);
        h = HashCombiner.combineInt(this.secondIndex, h, 31);
        h = HashCombiner.combineInt(this.hour, h, 31);
        h = HashCombiner.combineInt(this.minute, h, 31);
        return Integer.hashCode(this.second) + h;
    }

    @Override
    public final String toString() {
        return "ClockTag(drawable=" + this.drawable + ", hourIndex=" + this.hourIndex + ", minuteIndex=" + this.minuteIndex + ", secondIndex=" + this.secondIndex + ", hour=" + this.hour + ", minute=" + this.minute + ", second=" + this.second + ")";
    }
}
