package unnamed;

import java.util.List;

/**
 * What the icon picker loads for one query (IconPickerTask): the tabs above the list, as (id, label)
 * pairs (the installed packs, or the libraries), and the tiles (IconItem) to show.
 */
public final class LoadedIcons {
    public final List tabs;
    public final List items;

    public LoadedIcons(List tabs, List items) {
        this.tabs = tabs;
        this.items = items;
    }
}
