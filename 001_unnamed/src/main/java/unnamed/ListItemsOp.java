/*
 * Operation that writes a list of items into a sink, starting at an index read from ops slot 0,
 * with the list in slot 1.
 */
package unnamed;

import java.util.List;

public final class ListItemsOp extends PixelGrid {
    public static final ListItemsOp INSTANCE = new ListItemsOp(0, 2, 1);

    public ListItemsOp(int p1, int p2, int p3) {
        super(p1, p2, p3);
    }

    @Override
    public final void render(LayoutScope ops, NodeSink sink, SlotState slots, PlaceableScope placeables, SelectionSource selection) {
        int baseIndex = ((IndexHolder) ops.get(0)).value;
        List items = (List) ops.get(1);

        int size = items.size();
        for (int i = 0; i < size; i++) {
            Object obj = items.get(i);

            // Each item is inserted and then set at baseIndex + i. Base 3 with two items touches
            // indexes 3 and 4, and an empty list does nothing.
            int index = baseIndex + i;
            sink.insertAt(index, obj);
            sink.setAt(index, obj);
        }
    }
}
