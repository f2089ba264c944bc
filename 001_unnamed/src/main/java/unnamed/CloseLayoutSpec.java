/*
 * Singleton PixelGrid layout spec built with arguments 0, 0 and 3. Its render only clears the node
 * sink and ignores the other arguments.
 */
package unnamed;

public final class CloseLayoutSpec extends PixelGrid {
    public static final CloseLayoutSpec INSTANCE;

    @Override
    public final void render(final LayoutScope layoutScope, final NodeSink nodeSink, final Constraints constraints, final PlaceableScope placeableScope, final SelectionSource selectionSource) {
        nodeSink.clear();
    }

    public CloseLayoutSpec(final int i, final int i1, final int i2) {
        super(i, i1, i2);
    }

    static {
        INSTANCE = new CloseLayoutSpec(0, 0, 3);
    }
}
