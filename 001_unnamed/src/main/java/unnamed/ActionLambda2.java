/*
 * Places target at offset (0, 0) with the scale read from payload, and returns Unit. Kind decides
 * whether payload is read as a MeasuredLayoutNode or as a LayerLayoutNode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda2 implements Function1 {
    public final byte kind;
    public final LayoutBox target;
    public final LayoutNodeBase payload;

    public ActionLambda2(LayoutBox target, LayoutNodeBase payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LayoutNodeBase payload = this.payload;
        LayoutBox target = this.target;
        // Kind 0 reads payload as a MeasuredLayoutNode. Every other kind falls to default and
        // reads it as a LayerLayoutNode, so a payload of the other type fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    MeasuredLayoutNode node = (MeasuredLayoutNode) payload;
                    ((PlacementScope2) obj).place(target, 0, 0, node.scale);
                    return unit;
                }
            default:
                {
                    LayerLayoutNode node = (LayerLayoutNode) payload;
                    ((PlacementScope2) obj).place(target, 0, 0, node.scale);
                    return unit;
                }
        }
    }
}
