/*
 * Holds GenMode's constants once as a Kotlin EnumEntries list, built from GenMode.values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import moe.dratenix.hometint.core.GenMode;

public abstract class GenModeEntries {

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(GenMode.values());
}
