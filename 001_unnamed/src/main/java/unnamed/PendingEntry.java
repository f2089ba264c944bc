package unnamed;

/**
 * Pairs a fixed scope with an index and a value that can be reassigned after creation.
 */
public final class PendingEntry {
    public final RecomposeScope source;
    public int index;
    public Object value;

    public PendingEntry(RecomposeScope source, int index, Object value) {
        this.source = source;
        this.index = index;
        this.value = value;
    }
}
