package unnamed;

/**
 * Shared spec whose render only places content at the end. Its other arguments are ignored.
 */
public final class EndLayoutSpec extends PixelGrid {
    public static final EndLayoutSpec INSTANCE;

    static {
        // Built once; every user shares this instance.
        INSTANCE = new EndLayoutSpec(0, 0, 3);
    }

    @Override
    public final void render(final LayoutScope layoutScope, final NodeSink nodeSink, final Constraints constraints, final PlaceableScope placeableScope, final SelectionSource selectionSource) {
        Alignment.placeAtEnd(constraints, placeableScope);
    }

    public EndLayoutSpec(final int i, final int i1, final int i2) {
        super(i, i1, i2);
    }
}
