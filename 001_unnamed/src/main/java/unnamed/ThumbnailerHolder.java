package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A bitmap cache bounded by the bytes its bitmaps take (ThemeRepository builds the thumbnail
 * cache of 8 MiB with kind 1; `Thumbnailer.holder` is that cache). The kind tells the caches
 * apart; every kind sizes its entries by their bytes.
 */
public final class ThumbnailerHolder extends LruCache<String, Bitmap> {
    public final byte kind;

    public ThumbnailerHolder(int maxBytes, byte kind) {
        super(maxBytes);
        this.kind = kind;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
