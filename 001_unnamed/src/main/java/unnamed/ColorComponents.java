/*
 * Holds four packed channel values as an immutable value. copy builds a new instance in which any
 * argument equal to the sentinel keeps the current channel and every other argument replaces it.
 * equals and hashCode read the same four fields, so equal instances hash alike.
 */
package unnamed;

/**
 * Equality compares each channel as its packed value. The hash covers all four channels.
 */
public final class ColorComponents
{
    public final long red;
    public final long green;
    public final long blue;
    public final long alpha;

    public ColorComponents(final long red, final long green, final long blue, final long alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    // 16L marks an unspecified value that keeps the current one
    public final ColorComponents copy(final long red, final long green, final long blue, final long alpha) {
        final long unspecified = 16L;
        // Example: on (1, 2, 3, 4), copy(16, 5, 16, 16) gives (1, 5, 3, 4). Because 16 is the
        // sentinel, copy can never set a channel to 16; only the constructor can.
        return new ColorComponents((red != unspecified) ? red : this.red, (green != unspecified) ? green : this.green, (blue != unspecified) ? blue : this.blue, (alpha != unspecified) ? alpha : this.alpha);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // XOR with true negates instanceof, so null and every other type return false. The class
        // is final, so no subclass instance can match either.
        if (o == null || o instanceof ColorComponents ^ true) {
            return false;
        }
        final ColorComponents colorComponents = (ColorComponents)o;
        return (this.red == colorComponents.red) && (this.green == colorComponents.green) && (this.blue == colorComponents.blue) && (this.alpha == colorComponents.alpha);
    }

    @Override
    public final int hashCode() {
        // red's hash times 31 is the seed, and green and then blue are folded in through
        // HashCombiner.combine with factor 31. alpha's hash is added to that result last.
        final int hash = HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.red) * 31, 31, this.green), 31, this.blue);
        final int hashCode = Long.hashCode(this.alpha);
        return hashCode + hash;
    }
}
