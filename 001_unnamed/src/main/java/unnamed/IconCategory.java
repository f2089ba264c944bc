package unnamed;

import java.util.List;

/**
 * A titled group of icons: IconPackLoader2.groupDayIcons gives one per app, its title the app's
 * component and its icons the app's 31 day images in order.
 */
public final class IconCategory {
    public final String title;
    public final List icons;

    public IconCategory(String title, List icons) {
        this.title = title;
        this.icons = icons;
    }
}
