package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

import moe.dratenix.hometint.core.GenMode;

/**
 * Makes the mono icon file of one drawable of an icon pack ({@link IconPackGenerator}'s imports);
 * null when the pack has no such drawable or nothing can be drawn. A pack made here holds its
 * mono icons as finished masks, taken as they are; in direct mode the pack's drawable is the
 * glyph, tinted white ({@link IconPackGenerator#drawableToBitmap}); otherwise the glyph is
 * generated from the drawable in the given mode ({@link IconPackGenerator#renderMonoBitmap}).
 */
public final class BitmapTask implements Function0 {
    public final Context context;
    public final String pack;
    public final String drawableName;
    public final boolean hometintPack;
    public final boolean directMode;
    public final GenMode mode;

    public BitmapTask(Context context, String pack, String drawableName, boolean hometintPack, boolean directMode, GenMode mode) {
        this.context = context;
        this.pack = pack;
        this.drawableName = drawableName;
        this.hometintPack = hometintPack;
        this.directMode = directMode;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        Drawable drawable = IconPackLoader.loadDrawable(this.context, this.pack, this.drawableName);
        if (drawable == null) {
            return null;
        }
        Bitmap mono = null;
        if (this.hometintPack) {
            mono = IconPackGenerator.extractBitmap(drawable);
        }
        if (mono == null) {
            mono = this.hometintPack || this.directMode
                    ? IconPackGenerator.drawableToBitmap(drawable)
                    : IconPackGenerator.renderMonoBitmap(drawable, null, false, this.mode);
        }
        return mono != null ? ThemeRepository.cacheIconImage(ThemeRepository.toPngBytes(mono)) : null;
    }
}
