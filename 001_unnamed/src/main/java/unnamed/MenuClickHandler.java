/*
 * Runs a text context menu item's click as a no-argument function: invoke passes the session held
 * alongside the item to the item's own onClick callback and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A text context menu item's click (DispatchFunction3 kind 10): the item's action on the session. */
public final class MenuClickHandler implements Function0 {
    /**
     * The item whose getOnClick callback runs; that callback takes the session as its one
     * argument.
     */
    public final TextContextMenuItem item;
    public final TextContextMenuSession session;
    public final byte kind;

    public MenuClickHandler(TextContextMenuItem item, TextContextMenuSession session, byte kind) {
        this.item = item;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.item.getOnClick().invoke(this.session);
        return Unit.INSTANCE;
    }
}
