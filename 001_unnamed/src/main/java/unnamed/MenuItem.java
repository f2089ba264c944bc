package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One entry of an overflow menu: its label and icon (resource ids) and what a tap on it runs.
 */
public final class MenuItem {
    public final Integer label;
    public final Integer icon;
    public final Function0 action;

    public MenuItem(Integer label, Integer icon, Function0 action) {
        this.label = label;
        this.icon = icon;
        this.action = action;
    }
}
