/*
 * Value holder for a target string, a mono flag and a number, with equality and hashing over all
 * three fields.
 */
package unnamed;

public final class ClockLayer {
    public final String target;
    public final boolean mono;
    public final int number;

    public ClockLayer(int number, String target, boolean mono) {
        this.target = target;
        this.mono = mono;
        this.number = number;
    }

    /**
     * Combines target, mono and number in that order with 31 as the factor, through
     * StringFormat.hashBoolean; a null target throws NullPointerException here and in equals.
     */
    public final int hashCode() {
        int h = this.target.hashCode();
        int h2 = StringFormat.hashBoolean(
                h * 31, 31, this.mono);
        return Integer.hashCode(this.number) + h2;
    }

    /**
     * The same instance returns true at once; otherwise the other object must be a ClockLayer that
     * matches in all three fields.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClockLayer) {
                ClockLayer clockLayer = (ClockLayer) obj;
                if (this.target.equals(clockLayer.target) &&
                    this.mono == clockLayer.mono &&
                    this.number == clockLayer.number) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String toString() {
        return "ClockLayer(target=" + this.target
                + ", mono=" + this.mono
                + ", number=" + this.number + ")";
    }
}
