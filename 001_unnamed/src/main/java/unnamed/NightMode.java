package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app's light or dark theme: following the system, or fixed. UiSettings stores the ordinal
 * under "night_mode" and the server config carries the name, so the order and the names stay.
 */
public enum NightMode {
    SYSTEM,
    LIGHT,
    DARK;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
