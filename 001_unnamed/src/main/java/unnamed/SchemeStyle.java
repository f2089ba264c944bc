package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The Material scheme style of a scheme made here (ColorMode other than SYSTEM); AUTO takes the
 * system's style. The settings row labels it by ordinal, so the order stays; the key is what
 * UiSettings stores under "scheme_style".
 */
public enum SchemeStyle {
    AUTO("auto"),
    TONAL_SPOT("tonal_spot"),
    NEUTRAL("neutral"),
    VIBRANT("vibrant"),
    EXPRESSIVE("expressive"),
    FIDELITY("fidelity"),
    CONTENT("content"),
    RAINBOW("rainbow"),
    FRUIT_SALAD("fruit_salad"),
    MONOCHROME("monochrome");

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String key;

    SchemeStyle(String key) {
        this.key = key;
    }
}
