package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * What a library's hometint-icon-pack.json holds: categories (title and icons pairs), special
 * icons by key and clocks (ClockState) by component.
 */
public final class IconPack {
    public final List categories;
    public final Map special;
    public final Map clocks;

    public IconPack(List categories, Map special, Map clocks) {
        this.categories = categories;
        this.special = special;
        this.clocks = clocks;
    }

    /**
     * Each set bit of defaults (1 categories, 2 special, 4 clocks) leaves that part empty; clocks
     * has no argument here, so it is always empty.
     */
    public IconPack(List categories, Map special, int defaults) {
        this((defaults & 1) != 0 ? CollectionsKt.emptyList() : categories,
                (defaults & 2) != 0 ? MapsKt.emptyMap() : special,
                MapsKt.emptyMap());
    }
}
