/*
 * Runs a stored ContactComposables.processTextAction call when given a CachedDrawingBuilder, then
 * closes that builder; every other input is captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.pm.ResolveInfo;

public final class AppShortcutInstaller implements Function1 {
    public final Context context;
    public final CharSequence label;
    public final ResolveInfo resolveInfo;
    public final boolean isFavorite;
    public final long sizeLimit;

    public AppShortcutInstaller(Context context, ResolveInfo resolveInfo, boolean isFavorite, CharSequence charSequence, long sizeLimit) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.isFavorite = isFavorite;
        this.label = charSequence;
        this.sizeLimit = sizeLimit;
    }

    @Override
    public final Object invoke(Object obj) {
        CachedDrawingBuilder it2 = (CachedDrawingBuilder) obj;
        ProcessTextAction processTextAction = ContactComposables.processTextAction;
        // The favorite flag is boxed and the size limit wrapped in a TextRangeUtils because the
        // action takes objects.
        processTextAction.invoke(this.context, this.resolveInfo, Boolean.valueOf(this.isFavorite), this.label, new TextRangeUtils(this.sizeLimit));
        // close is reached only when the action returns normally; an exception thrown by the
        // action skips it.
        it2.close();
        return Unit.INSTANCE;
    }
}
