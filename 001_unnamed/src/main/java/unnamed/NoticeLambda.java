package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import kotlin.jvm.functions.Function0;

/**
 * The image loader of an update card's notice row (ComposeUtils.NoticeRow, kind 6): the card's
 * library as the library list shows it. A library made from an icon pack shows the pack app's icon
 * (its package the row hands as the source); otherwise its cover image, else the grid of its first
 * icons (CardRenderer.render); null when there is nothing to draw.
 */
public final class NoticeLambda implements Function0 {
    public final byte kind;
    public final LibraryRef info;
    public final String source;
    public final Context context;
    public final int size;

    public NoticeLambda(LibraryRef info, String source, Context context, int size, byte kind) {
        this.kind = kind;
        this.info = info;
        this.source = source;
        this.context = context;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        if (this.source != null) {
            try {
                Drawable icon = this.context.getPackageManager().getApplicationIcon(this.source);
                return DrawableKt.toBitmap(icon, this.size, this.size, null);
            } catch (Exception e) {
                // A pack that is not installed falls back to the library's own image.
            }
        }
        LibraryRef info = this.info;
        if (info == null) {
            return null;
        }
        if (info.cover != null) {
            return new ScaledBitmapLoader((byte) 0, this.size, info.cover).invoke();
        }
        return CardRenderer.render(this.context, info, this.size);
    }
}
