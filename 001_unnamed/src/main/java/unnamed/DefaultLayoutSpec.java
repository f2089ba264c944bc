/*
 * A PixelGrid whose render takes the scope's first entry as a Function0 and queues it on
 * scaleFactor.pending; DEFAULT is one shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultLayoutSpec extends PixelGrid {

	public static final DefaultLayoutSpec DEFAULT = new DefaultLayoutSpec(0, 1, 1);

	@Override
	public final void render(LayoutScope scope, NodeSink node, zs2 slots, PlaceableScope scaleFactor, SelectionSource selection) {
		Function0 spec = (Function0) scope.get(0);
		scaleFactor.pending.add(spec);
	}

	public DefaultLayoutSpec(int i, int i1, int i2) {
		super(i, i1, i2);
	}
}
