package unnamed;

import android.content.res.Resources;

import java.io.File;

/**
 * An icon pack read from a file rather than installed (IconPackLoader.loadPack): its package
 * name, the file, the resources read from it, its launcher icon's id (0 for none), its label and
 * its ModuleMeta.
 */
public final class LoadedPack {
    public final String packageName;
    public final File file;
    public final Resources resources;
    public final int iconResId;
    public final String labelText;
    public final ModuleMeta info;

    public LoadedPack(String packageName, File file, Resources resources, int iconResId, String labelText, ModuleMeta info) {
        this.packageName = packageName;
        this.file = file;
        this.resources = resources;
        this.iconResId = iconResId;
        this.labelText = labelText;
        this.info = info;
    }

    public final String label() {
        return this.labelText;
    }
}
