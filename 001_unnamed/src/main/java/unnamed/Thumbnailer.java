package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function0;

/**
 * The thumbnail loader: thumbnails are kept in ThemeRepository's bitmap cache (built there as
 * `bitmapCache`, read here as `holder`; `instance` and `Companion` are the names the callers read
 * the same object under before a static call) and computed by a request on a miss.
 */
public final class Thumbnailer {
    public static final ThumbnailerHolder holder = ThemeRepository.bitmapCache;
    public static final ThumbnailerHolder instance = holder;
    public static final ThumbnailerHolder Companion = holder;

    private Thumbnailer() {
    }

    /** The cached bitmap under key, else the request's bitmap, cached under key when there is one. */
    public static Bitmap load(Function0 request, String key) {
        Bitmap cached = holder.get(key);
        if (cached != null) {
            return cached;
        }
        Bitmap loaded = (Bitmap) request.invoke();
        if (loaded != null) {
            holder.put(key, loaded);
        }
        return loaded;
    }
}
