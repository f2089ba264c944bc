package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A clock layer's role: a still layer, the dial behind the hands, or one of the three hands. Some
 * files name the class ResourceRef. Declaration order fixes each ordinal; the generators turn
 * ordinal 2 by the hour, 3 by the minute and 4 by the second. id is the role's name in the
 * library's JSON (the "role" of a layer, the entries of a clock's "layers" and "monoLayers").
 */
public enum ClockHand {
    STATIC("static"),
    BACKGROUND("background"),
    HOUR("hour"),
    MINUTE("minute"),
    SECOND("second");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String id;

    ClockHand(String id) {
        this.id = id;
    }
}
