/*
 * Text annotation carrying a verbatim string. Equality and hash use only that string, so verbatim
 * must be non-null for them. toString renders it wrapped, e.g. "12" gives
 * "VerbatimTtsAnnotation(verbatim=12)".
 */
package unnamed;

public final class VerbatimAnnotation implements TextAnnotation {
    public final String verbatim;

    public VerbatimAnnotation(String str) {
        this.verbatim = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerbatimAnnotation)) {
            return false;
        }
        return this.verbatim.equals(((VerbatimAnnotation) obj).verbatim);
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.concatThree("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
