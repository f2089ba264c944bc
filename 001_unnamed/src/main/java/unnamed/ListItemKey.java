package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The key of an icon picker tab's chip (DispatchFunction3 kind 19, written from that caller): the
 * tab's id, the first of its (id, label) pair. kind is the caller's selector (it passes 3).
 */
public final class ListItemKey implements Function1 {
    public final List tabs;
    public final byte kind;

    public ListItemKey(List tabs, byte kind) {
        this.tabs = tabs;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return ((Pair) this.tabs.get(((Integer) index).intValue())).getFirst();
    }
}
