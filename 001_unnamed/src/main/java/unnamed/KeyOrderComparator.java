package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy list's item at an index, by kind: kind 10 keys a review row by the review's id
 * (DetailContent's list of visible reviews), so a row keeps its state while reviews are hidden or
 * loaded around it. Other kinds come with the files that use them.
 */
public final class KeyOrderComparator implements Function1 {
    public final List items;
    public final byte kind;

    public KeyOrderComparator(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        if (this.kind != 10) {
            throw new IllegalStateException("KeyOrderComparator kind " + this.kind);
        }
        return ((Review) this.items.get(((Number) index).intValue())).id;
    }
}
