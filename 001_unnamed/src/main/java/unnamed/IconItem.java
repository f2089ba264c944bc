package unnamed;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

/**
 * One tile of the icon picker (IconPickerTask builds them, IconPickerActivity shows them): its key,
 * label, whether it is the current or a suggested choice, the intent a pick hands back, the text a
 * search matches, what the tile opens instead of picking (the browse mode's target), and the loader
 * of its image.
 */
public final class IconItem {
    public final String key;
    public final String label;
    public final boolean suggested;
    public final Intent selection;
    public final String search;
    public final Object detail;
    public final Function0 tint;
    /** The flag ComposeLambda2 kind 17 (which no file builds) shows in a read-only switch; no file sets it. */
    public boolean icon;

    public IconItem(String key, String label, boolean suggested, Intent selection, String search, Object detail, Function0 tint) {
        this.key = key;
        this.label = label;
        this.suggested = suggested;
        this.selection = selection;
        this.search = search;
        this.detail = detail;
        this.tint = tint;
    }

    /** Mask bit 16 leaves the search text out (null); there is no detail in this form. */
    public IconItem(String key, String label, boolean suggested, Intent selection, String search, Function0 tint, int mask) {
        this(key, label, suggested, selection, (mask & 16) != 0 ? null : search, null, tint);
    }
}
