/*
 * Zero-argument function whose result is chosen by kind: 0 returns the owner's state, and any
 * other kind returns a focus rectangle. The rectangle is null unless the root focus node is
 * attached and has focus. When the root itself is focused it is the root's focusRect with null;
 * otherwise it is the active focus target's rect relative to the root's coordinates, or null when
 * there is no active target.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class FocusRequesterSupplier implements Function0 {
    public final byte kind;
    public final FocusController owner;

    public FocusRequesterSupplier(FocusController owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        FocusController owner = this.owner;
        switch (kind) {
            case 0:
                return owner.state;
            default:
                FocusNode focusNode = owner.rootFocusNode;
                if (((Modifier.Node) focusNode).getNode().isAttached()) {
                    FocusStatus focusStatus = focusNode.getFocusState();
                    if (focusStatus.hasFocus()) {
                        if (focusStatus.isFocused()) {
                            return focusNode.focusRect(null);
                        }
                        FocusNode activeNode = ((FocusTracker) Utils.ownerOf(focusNode).getFocusOwner())
                                .activeFocusTarget();
                        if (activeNode != null) {
                            return activeNode.focusRect(Utils.coordinatesOf(focusNode));
                        }
                    }
                }
                return null;
        }
    }
}
