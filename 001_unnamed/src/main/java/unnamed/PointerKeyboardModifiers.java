/*
 * Wraps a single packed int. Equality and hash depend only on packedValue, and toString prints it
 * through HashCombiner.concat; another type, or null, is never equal.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(final int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(final Object o) {
        return (o instanceof PointerKeyboardModifiers && this.packedValue == ((PointerKeyboardModifiers)o).packedValue);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("PointerKeyboardModifiers(packedValue=", this.packedValue, ")");
    }
}
