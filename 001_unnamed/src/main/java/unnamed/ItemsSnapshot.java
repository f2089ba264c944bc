/*
 * Holds an item list and an enabled flag, both fixed when the object is built.
 */
package unnamed;

import java.util.List;

public final class ItemsSnapshot {
    public final List items;
    public final boolean enabled;

    public ItemsSnapshot(List items, boolean enabled) {
        this.items = items;
        this.enabled = enabled;
    }
}
