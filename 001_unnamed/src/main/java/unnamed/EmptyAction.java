/*
 * A PixelGrid whose apply ignores all its inputs except constraints, which it sets by writing 0.
 * DEFAULT is one shared instance built with 0, 0, 3.
 */
package unnamed;

public final class EmptyAction
extends PixelGrid {
    public static final EmptyAction DEFAULT = new EmptyAction(0, 0, 3);

    @Override
    public final void apply(LayoutScope layoutScope, NodeSink nodeSink, Constraints constraints, PlaceableScope placeableScope, SelectionSource selectionSource) {
        constraints.write(0);
    }

    public EmptyAction(int start, int end, int flags) {
        super(start, end, flags);
    }
}
