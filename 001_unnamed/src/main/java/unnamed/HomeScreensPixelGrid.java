/*
 * A singleton PixelGrid whose render reads four slots from the render context by index and
 * releases the state slot through the session delegate. It then always throws a state error, so
 * render never returns normally.
 */
package unnamed;

public final class HomeScreensPixelGrid extends PixelGrid
{
    public static final HomeScreensPixelGrid INSTANCE;

    @Override
    public final void render(final RenderContext r, final NodeSink nodeSink, final Constraints constraints, final PlaceableScope placeableScope, final SelectionSource selectionSource) {
        // All four casts run before release, so a slot holding the wrong type fails with
        // ClassCastException and nothing is released.
        final StateHandle state = (StateHandle)r.get(2);
        final StateHandle target = (StateHandle)r.get(3);
        final SessionDelegate delegate = (SessionDelegate)r.get(1);
        final ContentReference reference = (ContentReference)r.get(0);
        delegate.release(state);
        throw StringFormat.stateError("Could not resolve state for movable content");
    }

    public HomeScreensPixelGrid(final int first, final int second, final int third) {
        super(first, second, third);
    }

    static {
        INSTANCE = new HomeScreensPixelGrid(0, 4, 1);
    }
}
