/*
 * Draws the leading icon of a text context menu entry as a Compose slot lambda. The kind byte
 * picks the body, and value holds the Drawable or menu item it draws. Each body first decides from
 * the changed flags whether the composer must run the group or may skip to its end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import android.graphics.drawable.Drawable;

public final class DrawableSlotFunction implements Function3 {
    public final Object value;
    public final byte kind;

    public DrawableSlotFunction(Object drawable, byte b) {
        this.kind = b;
        this.value = drawable;
    }

    /**
     * The leading icon of a text context menu entry (DispatchFunction3 kind 10), given the menu's
     * icon colour. Kinds 0 and 1 draw the same Drawable (a text classification's). The default
     * kind draws the entry's (a TextContextMenuItem's) icon resource in the colour.
     */
    @Override
    public final Object invoke(Object colorValue, Object composerValue, Object flags) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object drawable = this.value;
        switch (b) {
            case 0:
                long it = ColorValue.unbox(colorValue);
                Composer composer = (Composer) composerValue;
                int i = ((Number) flags).intValue();
                // The group is skipped only when the masked bits equal 16 and bit 1 is clear. For
                // example, flags 16 give 16 & 17 = 16, so the group is skipped; flags 17 give 17,
                // so the image is drawn.
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // The tint argument is not used by this branch; the Drawable is drawn with its
                    // own colours.
                    EqualityPolicy.TWENTY_FOURTH.drawImage((Drawable) drawable, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                long it2 = ColorValue.unbox(colorValue);
                Composer composer2 = (Composer) composerValue;
                int i2 = ((Number) flags).intValue();
                if (composer2.shouldExecute((i2 & 17) != 16, i2 & 1)) {
                    EqualityPolicy.TWENTY_FOURTH.drawImage((Drawable) drawable, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                long colorTint = ColorValue.unbox(colorValue);
                Composer composer3 = (Composer) composerValue;
                int i3 = ((Number) flags).intValue();
                // If the caller left the tint's two change bits (mask 6) unset, the tint is
                // compared with the slot table here. A changed tint sets 4 and an unchanged one
                // sets 2, so the skip test below has a definite answer.
                if ((i3 & 6) == 0) {
                    i3 |= composer3.changed(colorTint) ? 4 : 2;
                }
                // Mask 19 adds the tint bits to the 16 and force bits. Flags 18 (tint unchanged,
                // bit 16 set, not forced) skip the group, while 20 (tint changed) redraw it.
                if (composer3.shouldExecute((i3 & 19) != 18, i3 & 1)) {
                    // Shifting left by 3 moves the tint's change bits into the slot of
                    // resourceIcon's second parameter, so 4 becomes 32 and 2 becomes 16.
                    ContextMenuIcons.resourceIcon(((androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem) drawable).getLeadingIcon(), colorTint, composer3, (i3 << 3) & 112);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
