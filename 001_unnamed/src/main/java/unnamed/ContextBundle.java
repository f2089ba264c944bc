package unnamed;

import android.content.ContentResolver;
import android.content.Context;

/**
 * What a picked document is read through: the app's content resolver, taken from a context.
 * DispatchLambda2 kind 7 copies a document's bytes into a stream with it.
 */
public final class ContextBundle {
    public final ContentResolver extra;

    public ContextBundle(Context context) {
        this.extra = context.getContentResolver();
    }
}
