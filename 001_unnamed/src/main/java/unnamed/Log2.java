package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import moe.dratenix.hometint.core.Resolver;

/**
 * Small shared helpers under one shrunk name. Kind 0 ({@link ThemeRepository#store}) is the app's
 * side of {@link Resolver.Files}: a rule's file id is read from the app's icons folder, as the
 * module reads it from the published files. {@link #log} writes a warning to the app's log.
 */
public final class Log2 implements Resolver.Files {

    public final byte kind;

    public Log2(byte kind) {
        this.kind = kind;
    }

    public static void log(String message) {
        Log.w("HomeTint", message);
    }

    @Override
    public Bitmap load(String path) {
        return ThemeRepository.loadIconBitmap(path);
    }
}
