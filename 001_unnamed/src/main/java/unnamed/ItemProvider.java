package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of a lazy list's items when they all share one type: Compose's default
 * {@code contentType} as it stands inlined in the items call, which reads the item at the index
 * and gives null. kind is the merged lambda's selector (ContentSourceMapper passes 1).
 */
public final class ItemProvider implements Function1 {
    public final List items;
    public final byte kind;

    public ItemProvider(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
