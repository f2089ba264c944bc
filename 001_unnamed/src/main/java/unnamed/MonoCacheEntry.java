package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Per-drawable checks of an icon pack's import, by kind. Kind 14 tells whether a drawable of the
 * pack is a mono icon ({@link IconPackGenerator#isMonochromeEnabled}): drawn at
 * {@link #CHECK_SIZE} pixels, nearly all of its visible pixels ({@link #MIN_SHARE}) take colours
 * of the system palette (the palette's tones run from white to black, so white glyphs and icons
 * drawn in the dynamic colours both count). Null when the pack has no such drawable.
 */
public final class MonoCacheEntry implements Function0 {

    public static final int CHECK_SIZE = 96;
    /** Edges blended between two palette colours are the only other pixels such an icon has. */
    public static final float MIN_SHARE = 0.9F;

    public final byte kind;
    public final Context context;
    public final String pack;
    public final String drawableName;
    public final AppFilterCache palette;

    public MonoCacheEntry(Context context, String pack, String drawableName, AppFilterCache palette, byte kind) {
        this.kind = kind;
        this.context = context;
        this.pack = pack;
        this.drawableName = drawableName;
        this.palette = palette;
    }

    @Override
    public Object invoke() {
        Drawable drawable = IconPackLoader.loadDrawable(this.context, this.pack, this.drawableName);
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = IconPackGenerator.drawToBitmap(drawable, CHECK_SIZE);
        if (bitmap == null) {
            return null;
        }
        int[] pixels = new int[CHECK_SIZE * CHECK_SIZE];
        bitmap.getPixels(pixels, 0, CHECK_SIZE, 0, 0, CHECK_SIZE, CHECK_SIZE);
        bitmap.recycle();
        Set colors = (Set) this.palette.getValue();
        int visible = 0;
        int inPalette = 0;
        for (int pixel : pixels) {
            // Pixels at least half opaque count; their colour is compared without the alpha.
            if ((pixel >>> 24) < 128) {
                continue;
            }
            visible++;
            if (colors.contains(pixel | 0xFF000000)) {
                inPalette++;
            }
        }
        return visible > 0 && inPalette >= visible * MIN_SHARE;
    }
}
