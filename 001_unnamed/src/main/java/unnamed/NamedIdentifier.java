/*
 * Pairs a name with an int and prints them as android:name followed by the value in hexadecimal.
 */
package unnamed;

public final class NamedIdentifier {
    public final String name;
    public final int value;

    public NamedIdentifier(String str, int i) {
        this.name = str;
        this.value = i;
    }

    @Override
    public final String toString() {
        // The value is printed as eight zero-padded hex digits, e.g. name foo with value 255 gives
        // android:foo(0x000000ff).
        return String.format(HashCombiner.concat("android:", this.name, "(0x%08x)"), Integer.valueOf(this.value));
    }
}
