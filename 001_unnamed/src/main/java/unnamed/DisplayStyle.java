package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How an icon pack draws its icons: MONET tints the mono icons with the system's colors, COLOR
 * keeps the icons' own colors. id is the value stored in the pack records' "style".
 */
public enum DisplayStyle {
    MONET("monet"),
    COLOR("color");

    /** The constants in declaration order, as the callers iterate them. */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String id;

    DisplayStyle(String id) {
        this.id = id;
    }
}
