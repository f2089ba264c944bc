package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The bitmaps ContactComposables.CachedBitmapImage has loaded, by key, so that a row scrolled back
 * into view shows its image on the first pass. The least recently used fall out past 64.
 */
public final class BitmapCache {
    public static final LruCache<String, Bitmap> cache = new LruCache<>(64);

    private BitmapCache() {
    }
}
