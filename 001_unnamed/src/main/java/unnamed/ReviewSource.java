package unnamed;

import moe.dratenix.hometint.R;

/**
 * Where the icon saved to a library is taken from (IconGenerateCoroutine, by ordinal): the app's
 * own monochrome drawable, the system's redrawn icon, one generated from the app's icon, or the
 * image file of the app's rule. labelRes names it under the "add to library" action.
 */
public enum ReviewSource {
    NATIVE(R.string.stage_native),
    SYSTEM(R.string.stage_system),
    GENERATED(R.string.stage_generated),
    FILE(R.string.source_file);

    public final int labelRes;

    ReviewSource(int labelRes) {
        this.labelRes = labelRes;
    }
}
