package unnamed;

import kotlin.collections.EmptyList;

import java.util.List;

public final class ListPair {
    public final List added;
    public final List removed;

    public ListPair(List added, List removed, int i) {
        // Bit 2 of i replaces the given removed list with the empty list.
        removed = (i & 2) != 0 ? EmptyList.INSTANCE : removed;
        this.added = added;
        this.removed = removed;
    }
}
