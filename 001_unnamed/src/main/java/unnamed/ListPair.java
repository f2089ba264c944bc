package unnamed;

import java.util.List;

public final class ListPair {
    public final List added;
    public final List removed;

    public ListPair(List added, List removed, int i) {
        // Bit 2 of i replaces the given removed list with um0.d.
        removed = (i & 2) != 0 ? um0.d : removed;
        this.added = added;
        this.removed = removed;
    }
}
