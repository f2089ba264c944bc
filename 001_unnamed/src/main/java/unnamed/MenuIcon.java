package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The leading icon of a text context menu entry, given the menu's icon colour: kinds 0 and 1 a
 * text classification's drawable, kind 2 an item's icon resource. DispatchFunction3 kind 10 builds
 * the same lambdas as DrawableSlotFunction (the file that holds them).
 */
public final class MenuIcon implements Function3 {
    public final Object icon;
    public final byte kind;

    public MenuIcon(Object icon, byte kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object color, Object composerValue, Object flags) {
        long tint = ColorValue.unbox(color);
        Composer composer = (Composer) composerValue;
        int changed = ((Number) flags).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (this.kind == 2) {
                ContextMenuIcons.resourceIcon(((TextContextMenuItem) this.icon).getLeadingIcon(), tint, composer, 0);
            } else {
                ContextMenuIcons.drawableIcon((Drawable) this.icon, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
