package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where an app's icon colour comes from, as the icon screen (IconPickerScreen) lists it: automatic
 * (no colour rule), the system's, a library's colour image, an icon pack's, or an image file. The
 * screen hides LIBRARY while no library holds colours and PACK while no pack is available, unless
 * it is the current source. (`ValueMapper2` reads another class under this name.)
 */
public enum ColorSource {
    AUTO,
    SYSTEM,
    LIBRARY,
    PACK,
    IMAGE;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
