package unnamed;

import moe.dratenix.hometint.core.GenMode;

public abstract class GenModeEntries {

    /**
     * Built once, in GenMode.values() declaration order.
     */
    public static final EnumEntryList ENTRIES = EntriesFactory.entriesOf(GenMode.values());
}
