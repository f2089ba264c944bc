/*
 * Pairs a recompose scope with an index and a value; the index and value can change later, but the
 * scope cannot.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class PendingEntry {
    public final ScopeUpdateScope source;
    public int index;
    public Object value;

    public PendingEntry(ScopeUpdateScope source, int index, Object value) {
        this.source = source;
        this.index = index;
        this.value = value;
    }
}
