package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The tip sheets' code renderer (Snackbars: kind 0 a library's tips, 1 its author's): a tip's
 * code becomes its picture on the IO dispatcher (CommunityApi.loadCodeBitmap from the community
 * source; null where the code is no valid one or can't be had). A suspending function of the
 * code, as SupportComposables.linkViewer's renderer calls it.
 */
public final class TipOpener implements Function2 {
    public final Context context;
    public final String source;
    public final byte kind;

    public TipOpener(Context context, String source, Continuation completion, byte kind) {
        this.context = context;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object code, Object continuation) {
        Function2 load = (scope, step) -> CommunityApi.loadCodeBitmap(this.context, this.source, (String) code);
        return BuildersKt.withContext(Dispatchers.getIO(), load, (Continuation) continuation);
    }
}
