package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import moe.dratenix.hometint.R;

/**
 * What the icon screen's "add to library" dialog can add: the app's own monochrome icon, the
 * system's redrawn one, one generated from the regular icon, or the rule's image file. The screen
 * offers the first two only when they are available and the last only for a file rule that does
 * not already come from a library.
 */
public enum LibraryOption {
    NATIVE(R.string.stage_native),
    SYSTEM(R.string.stage_system),
    GENERATED(R.string.stage_generated),
    FILE(R.string.source_file);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int labelRes;

    LibraryOption(int labelRes) {
        this.labelRes = labelRes;
    }
}
