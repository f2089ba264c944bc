package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import kotlin.jvm.functions.Function2;

/** The label of a text context menu item (DispatchFunction3 kind 10): kind 29, the item's own. */
public final class ItemLabel implements Function2 {
    public final Object item;
    public final byte kind;

    public ItemLabel(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ((TextContextMenuItem) this.item).getLabel();
    }
}
