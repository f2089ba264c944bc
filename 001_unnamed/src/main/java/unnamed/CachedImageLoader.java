/*
 * Produces a cached image path for one of three image forms, chosen by kind: 0 uses code 'i', 1
 * uses 'c', and every other kind uses 's'. Each branch first asks BackupArchive.convertImage with
 * the flag, counter, key and bytes. Only when that returns null does it build the image locally
 * with LibraryStore and store it through ThemeRepository. The result is a path string, or null
 * when both routes fail.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicInteger;

public final class CachedImageLoader implements Function0 {
    public final byte kind;
    public final String key;
    public final byte[] data;
    public final boolean useCache;
    /**
     * The same counter object the caller passed in as consecutiveRateLimits. It is handed on to
     * convertImage unchanged.
     */
    public final AtomicInteger attempts;

    public CachedImageLoader(String key, byte[] data, boolean useCache, AtomicInteger consecutiveRateLimits, byte kind) {
        this.kind = kind;
        this.key = key;
        this.data = data;
        this.useCache = useCache;
        this.attempts = consecutiveRateLimits;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        AtomicInteger attempts = this.attempts;
        boolean useCache = this.useCache;
        byte[] data = this.data;
        String key = this.key;
        String path = null;
        switch (kind) {
            case 0:
                String result = BackupArchive.convertImage(useCache, attempts, 'i', key, data);
                // Fallback for kind 0: convert the bytes with toMonoIcon. A null result leaves
                // path null.
                if (result == null) {
                    LibraryStore store = LibraryStore.INSTANCE;
                    byte[] mono = LibraryStore.toMonoIcon(data);
                    if (mono != null) {
                        ThemeRepository repository = ThemeRepository.INSTANCE;
                        path = ThemeRepository.cacheIconImage(mono);
                    }
                } else {
                    path = result;
                }
                return path;
            case 1:
                String result2 = BackupArchive.convertImage(useCache, attempts, 'c', key, data);
                // Fallback for kind 1: convert the bytes with toSquareIcon and cache them through
                // cacheColorImage.
                if (result2 == null) {
                    LibraryStore store = LibraryStore.INSTANCE;
                    byte[] colored = LibraryStore.toSquareIcon(data);
                    if (colored != null) {
                        ThemeRepository repository = ThemeRepository.INSTANCE;
                        path = ThemeRepository.cacheColorImage(colored);
                    }
                } else {
                    path = result2;
                }
                return path;
            default:
                String basePath = BackupArchive.convertImage(useCache, attempts, 's', key, data);
                if (basePath == null) {
                    LibraryStore store = LibraryStore.INSTANCE;
                    // Fallback for the other kinds: decode a Bitmap with argument 1024, encode it
                    // to PNG and cache it. The bitmap is recycled only after the PNG bytes exist,
                    // so it is never read after recycle.
                    Bitmap bitmap = LibraryStore.decodeSampled(1024, data);
                    if (bitmap != null) {
                        ThemeRepository repository = ThemeRepository.INSTANCE;
                        byte[] png = ThemeRepository.toPngBytes(bitmap);
                        path = ThemeRepository.cacheSourceImage(png);
                        bitmap.recycle();
                    }
                } else {
                    path = basePath;
                }
                return path;
        }
    }
}
