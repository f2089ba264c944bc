/*
 * A PixelGrid whose render only advances the constraints and uses none of its other arguments;
 * DEFAULT is a shared instance built with (0, 0, 3).
 */
package unnamed;

public final class MarkerNode extends PixelGrid {
    public static final MarkerNode DEFAULT = new MarkerNode(0, 0, 3);

    public MarkerNode(int minDistance, int maxRetry, int initialRadius) {
        super(minDistance, maxRetry, initialRadius);
    }

    @Override
    public final void render(LayoutScope layoutScope, NodeSink nodeSink, LayoutConstraints constraints, PlaceableScope placeableScope, SelectionSource selectionSource) {
        constraints.advance();
    }
}
