/*
 * Immutable ValueHolder2 that boxes a fixed boolean and returns it from getValue.
 */
package unnamed;

public final class BooleanValue implements ValueHolder2 {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
