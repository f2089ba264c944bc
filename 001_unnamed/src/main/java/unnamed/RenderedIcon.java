package unnamed;

import android.graphics.Bitmap;

/** One app's icon rendered under the rules (Thumbnailer.render): the image and what it came from. */
public final class RenderedIcon {
    public final Bitmap bitmap;
    public final String detail;

    public RenderedIcon(Bitmap bitmap, String detail) {
        this.bitmap = bitmap;
        this.detail = detail;
    }
}
