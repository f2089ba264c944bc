/*
 * Operation that takes its argument from ops slot 0 and a ComposeLambda from slot 1, and passes
 * both to sink.dispatch.
 */
package unnamed;

public final class ValueSetOp extends PixelGrid {
    public static final ValueSetOp INSTANCE = new ValueSetOp(0, 2,  1);

    public ValueSetOp(int p1, int p2, int p3) {
        super(p1, p2, p3);
    }

    @Override
    public final void render(LayoutScope ops, NodeSink sink, SlotState slots, PlaceableScope placeables, SelectionSource selection) {
        Object iface1 = ops.get(0);
        sink.dispatch((ComposeLambda) ops.get(1), iface1);
    }
}
