/*
 * Supplies a card on demand: calling invoke passes the held context, library reference and index
 * to CardRenderer.render and returns its result, without reading kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;

public final class ContextSupplier implements Function0 {
    public final byte kind;
    public final Context context;
    public final LibraryRef source;
    public final int index;

    public ContextSupplier(Context context, LibraryRef mergedLibrary, int i, byte kind) {
        this.kind = kind;
        this.context = context;
        this.source = mergedLibrary;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        return CardRenderer.render(this.context, this.source, this.index);
    }
}
