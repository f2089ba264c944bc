/*
 * A shared single instance whose render calls group.removeAt with the scope's arguments 0 and 1,
 * ignores its other parameters and keeps no state between calls.
 */
package unnamed;

public final class DefaultLayoutStrategy extends MultiContentMeasurePolicy2 {
    public static final DefaultLayoutStrategy INSTANCE = new DefaultLayoutStrategy(2, 0, 2);

    @Override
    public final void render(SubcomposeLayoutScope4 subcomposeLayoutScope, NodeBindingTable group, LayoutLimits limits, PlaceableScope placeableScope, FormSelectionManager formSelectionManager) {
        group.removeAt(subcomposeLayoutScope.argumentAt(0), subcomposeLayoutScope.argumentAt(1));
    }

    public DefaultLayoutStrategy(int first, int second, int third) {
        super(first, second, third);
    }
}
