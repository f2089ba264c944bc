package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where the app's colour scheme comes from: the platform's dynamic colours (SYSTEM), or a scheme
 * made here from the system's seed colour by one version of the Material colour spec. The key is
 * what UiSettings stores under "color_mode"; the label names the spec in the settings list.
 */
public enum ColorMode {
    SYSTEM("system", "System"),
    SPEC_2021("2021", "Material 2021"),
    SPEC_2025("2025", "Material 2025"),
    SPEC_2026("2026", "Material 2026");

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String key;
    public final String label;

    ColorMode(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
