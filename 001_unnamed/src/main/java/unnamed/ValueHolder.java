/*
 * Keeps the initial value fixed, while current starts equal to it and may be reassigned.
 */
package unnamed;

public final class ValueHolder {
    public final Value initial;
    public Value current;

    public ValueHolder(Value initial) {
        this.initial = initial;
        this.current = initial;
    }
}
