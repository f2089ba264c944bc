package unnamed;

import java.util.List;

/**
 * How a library's icons differ between two versions, as EqualityPolicy works it out: the icons
 * added, the (old, new) pairs that changed, the icons removed, how many stayed the same, and the
 * changes of the library's own details.
 */
public final class DiffResult {
    public final List added;
    public final List changed;
    public final List removed;
    public final int unchanged;
    public final List changes;

    public DiffResult(List added, List changed, List removed, int unchanged, List changes) {
        this.added = added;
        this.changed = changed;
        this.removed = removed;
        this.unchanged = unchanged;
        this.changes = changes;
    }
}
