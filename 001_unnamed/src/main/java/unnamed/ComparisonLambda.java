package unnamed;

import java.text.Collator;

/**
 * A two-argument comparison that SwitchComparator (kind 0) calls. BitmapUtil builds the only one
 * (kind 9): launcher activities ordered by label with the default locale's Collator.
 */
public final class ComparisonLambda {
    public final Object source;
    public final byte kind;

    public ComparisonLambda(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    public final Object f(Object first, Object second) {
        return ((Collator) this.source).compare(((Gallery) first).label, ((Gallery) second).label);
    }
}
