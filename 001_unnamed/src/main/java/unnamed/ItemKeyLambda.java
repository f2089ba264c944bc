package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy grid item by its index (kind 0: an icon picker tile, keyed by its section's
 * header and the tile's key, so that a tile keeps its state while the sections reload).
 */
public final class ItemKeyLambda implements Function1 {
    public final Integer section;
    public final List items;
    public final byte kind;

    public ItemKeyLambda(Integer section, List items, byte kind) {
        this.section = section;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        IconItem item = (IconItem) this.items.get(((Number) index).intValue());
        return this.section + "/" + item.key;
    }
}
