package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;

/**
 * Deferred thumbnail load for one request: call() returns what Thumbnailer.load gives for the
 * stored context, request path and level. The request is an icon stored as a plain file
 * (PlainPath: a library's own icon in a theme diff).
 */
public final class ContextSourceLoader implements Function0 {
    public final byte variant;
    public final Context context;
    public final PlainPath request;
    public final int level;

    public ContextSourceLoader(Context context, PlainPath request, int level, byte variant) {
        this.variant = variant;
        this.context = context;
        this.request = request;
        this.level = level;
    }

    @Override
    public final Object invoke() {
        ThumbnailerHolder asyncThumbnailView;
        // Every variant value takes the same path, so variant has no effect here.
        switch (variant) {
            case 0:
                asyncThumbnailView = Thumbnailer.instance;
                return Thumbnailer.load(this.context, this.request.path, this.level);
            default:
                asyncThumbnailView = Thumbnailer.instance;
                return Thumbnailer.load(this.context, this.request.path, this.level);
        }
    }
}
