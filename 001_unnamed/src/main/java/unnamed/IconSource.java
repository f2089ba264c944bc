package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import moe.dratenix.hometint.R;

/**
 * The icon choices of an app's icon picker, in the order the picker lists them and ActionTask
 * acts on them by ordinal: the automatic chain, the app's own monochrome icon, the system's, a
 * generated one, an icon from a library, from an icon pack, from an image, from a monochrome
 * file, one borrowed from another app (as it is, or redrawn), and none (the launcher's drawn
 * art). IconPickerScreen maps an app's rule onto them; labelRes names each in the list.
 */
public enum IconSource {
    AUTO(R.string.opt_auto),
    NATIVE(R.string.stage_native),
    SYSTEM(R.string.stage_system),
    GENERATED(R.string.stage_generated),
    LIBRARY(R.string.stage_library),
    PACK(R.string.source_pack),
    IMAGE(R.string.source_image),
    MONO(R.string.source_file),
    BORROW_APP(R.string.source_borrow_app),
    BORROW_REDRAW(R.string.source_borrow_redraw),
    NONE(R.string.source_art);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int labelRes;

    IconSource(int labelRes) {
        this.labelRes = labelRes;
    }
}
