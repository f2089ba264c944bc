/*
 * Bundles a fixed key, value and hf1 parent with a mutable index and a ComposableLambda callback
 * that stays null until something assigns it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class PendingAction {
    public ComposableLambda callback;
    public int index;
    public final Object key;
    public final hf1 parent;
    public final Object value;

    public PendingAction(hf1 parent, int i, Object key, Object value) {
        this.parent = parent;
        this.key = key;
        this.value = value;
        this.index = i;
    }
}
