/*
 * Forwards each h call to the drawer's transform unless skipDraw is set, and reports a fixed
 * EqualityPolicy.SEVENTH value and a constant true selection.
 */
package unnamed;

public final class PointerInputNode extends ModifierNode implements aa3, SwipeActions {
    public DispatchFunction3 drawer;
    public boolean skipDraw;

    @Override
    public final void h(ip2 target) {
        if (this.skipDraw) {
            return;
        }
        this.drawer.transform(target);
    }

    @Override
    public final Object getValue() {
        return EqualityPolicy.SEVENTH;
    }

    @Override
    public final boolean isSelected() {
        return true;
    }
}
