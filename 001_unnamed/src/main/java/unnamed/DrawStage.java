/*
 * PixelGrid subclass built from three ints, with DEFAULT using (0, 2, 1). Its measure reads
 * entries 1 and 0 of the LayoutScope and passes them to zs2.A between calls to d() and l().
 */
package unnamed;

public final class DrawStage extends PixelGrid {
	public static final DrawStage DEFAULT = new DrawStage(0, 2, 1);

	public DrawStage(int i, int i2, int i3) {
		super(i, i2, i3);
	}

	@Override
	public final void measure(LayoutScope measureResult, NodeSink i, zs2 constraints, PlaceableScope intrinsicMeasureScope, SelectionSource intrinsicMeasurable) {
		ws2 measurable = (ws2) measureResult.get(1);
		Item constraints1 = (Item) measureResult.get(0);
		constraints.d();
		constraints1.getClass();
		constraints.A(measurable, measurable.a(constraints1));
		constraints.l();
	}
}
