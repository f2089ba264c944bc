package unnamed;

import moe.dratenix.hometint.core.Resolver;

/**
 * One row of the icon pack screen's lists (ListSet's custom and other parts, ReadBytesCoroutine
 * kind 2): a launcher activity and where its icon is resolved from. Rows are told apart by
 * identity.
 */
public final class ListEntry {
    public final Gallery value;
    public final Resolver.Source source;

    public ListEntry(Gallery value, Resolver.Source source) {
        this.value = value;
        this.source = source;
    }
}
