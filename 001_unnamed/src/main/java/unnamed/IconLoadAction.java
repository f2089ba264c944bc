package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableKt;
import kotlin.jvm.functions.Function0;

/**
 * The image loader of an icon pack's tile in the picker (IconPickerTask): the pack's drawable
 * drawn size by size, or null when the pack has no such drawable. Kind 4 takes the drawable's name
 * from an appfilter entry (ComponentItem), kind 5 from the pack's drawable list (PickableItem).
 */
public final class IconLoadAction implements Function0 {
    public final Object entry;
    public final Context context;
    public final String packageName;
    public final int size;
    public final byte kind;

    public IconLoadAction(Object entry, Context context, String packageName, int size, byte kind) {
        this.entry = entry;
        this.context = context;
        this.packageName = packageName;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String name = this.kind == 4 ? ((ComponentItem) this.entry).drawable : ((PickableItem) this.entry).drawable;
        Drawable drawable = IconPackLoader.loadIcon(this.context, this.packageName, name);
        return drawable == null ? null : DrawableKt.toBitmap(drawable, this.size, this.size, null);
    }
}
