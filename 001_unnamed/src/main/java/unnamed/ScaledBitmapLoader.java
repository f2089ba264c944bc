/*
 * Loads a color bitmap for the stored path through ThemeRepository and returns it scaled to a
 * square of size by size with filtering, or null when no bitmap loads. Both kinds run the same
 * steps, so kind does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.graphics.Bitmap;

public final class ScaledBitmapLoader implements Function0 {
    public final byte kind;
    public final String path;
    public final int size;

    public ScaledBitmapLoader(byte kind, int size, String path) {
        this.kind = kind;
        this.path = path;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ThemeRepository themeRepository = ThemeRepository.INSTANCE;
                Bitmap source = ThemeRepository.loadColorBitmap(this.path);
                if (source != null) {
                    int side = this.size;
                    // Width and height both take size, so the aspect ratio is not kept: a 200 by
                    // 100 source at size 48 comes back 48 by 48.
                    Bitmap scaled = Bitmap.createScaledBitmap(source, side, side, true);
                    return scaled;
                }
                return null;
            default:
                ThemeRepository themeRepository2 = ThemeRepository.INSTANCE;
                Bitmap source2 = ThemeRepository.loadColorBitmap(this.path);
                if (source2 != null) {
                    int side2 = this.size;
                    Bitmap scaled2 = Bitmap.createScaledBitmap(source2, side2, side2, true);
                    return scaled2;
                }
                return null;
        }
    }
}
