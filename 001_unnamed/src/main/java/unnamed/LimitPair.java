/*
 * Holds a name and two q61 objects, one built from the name and one from the name with " maximum"
 * appended; toString returns the name.
 */
package unnamed;

public final class LimitPair implements Defaults4 {
    public final String name;

    public final q61 minLimit;
    public final q61 maxLimit;

    public LimitPair(String name) {
        this.name = name;
        this.minLimit = new q61(name);
        this.maxLimit = new q61(name.concat(" maximum"));
    }

    public final String toString() {
        return this.name;
    }
}
