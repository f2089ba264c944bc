package unnamed;

import java.util.List;

/**
 * A named group of a library's icons, kept as the keys of the icons it holds.
 */
public final class IconGroup {
    public final String name;
    public final List icons;

    public IconGroup(String name, List icons) {
        this.name = name;
        this.icons = icons;
    }
}
