/*
 * An operation that reads the layout scope's object at slot 0 as an Object[] and passes each
 * element to nodeSink.addNode in array order. Any other object type there throws
 * ClassCastException.
 */
package unnamed;

public final class ObjectArrayOp extends PixelGrid {
    public static final ObjectArrayOp DEFAULT = new ObjectArrayOp(0, 1, 1);

    public ObjectArrayOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.PixelGrid
    public final void render(LayoutScope layoutScope, NodeSink nodeSink, SlotState slotState, PlaceableScope placeableScope, SelectionSource selectionSource) {
        Object obj;
        obj = layoutScope.getObjAt(0);
        for (Object element : (Object[]) obj) {
            nodeSink.addNode(element);
        }
    }
}
