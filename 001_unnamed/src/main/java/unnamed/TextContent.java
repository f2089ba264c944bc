/*
 * Wraps one string as a PackResult whose equals and hashCode depend only on text, and whose
 * toString renders Text(text=...). Both equals and hashCode call methods on text, so it must be
 * non-null.
 */
package unnamed;

public final class TextContent implements PackResult {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TextContent) {
            if (this.text.equals(((TextContent) other).text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.concatThree("Text(text=", this.text, ")");
    }
}
