/*
 * A PixelGrid whose render uses only the first child of the measurable scope and hands it to
 * target. DEFAULT is a shared instance built with 0, 1, 1.
 */
package unnamed;

public final class SingleStepProcessor extends PixelGrid {
    public static final SingleStepProcessor DEFAULT = new SingleStepProcessor(0, 1, 1);

    public SingleStepProcessor(int first, int second, int third) {
        super(first, second, third);
    }

    @Override // unnamed.PixelGrid
    public final void render(LayoutScope measurable, NodeSink sink, zs2 target, PlaceableScope singleAxisSizing, SelectionSource penalty) {
        // Index 0 is read without a size check, so render needs at least one child, and getClass
        // rejects a null one.
        Child child = (Child) measurable.get(0);
        child.getClass();
        target.m(target.c(child));
    }
}
