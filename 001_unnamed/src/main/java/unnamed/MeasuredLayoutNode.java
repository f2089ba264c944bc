/*
 * Layout node that measures its single child with the given constraints and uses the measured
 * box's originX and originY as this layout's width and height. Placement runs through an
 * ActionLambda2 that holds the box and this node.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
public final class MeasuredLayoutNode extends ModifierNode implements IntrinsicSizeProvider {

    public float scale;
    public Object layoutData;

    @Override
    public final MeasureResult measureChild(LayoutScope measureScope, ChildMeasurable measurable, long j) {
        LayoutBox box = measurable.measure(j);
        int obj2 = box.originX;
        int obj3 = box.originY;
        ActionLambda2 obj4 = new ActionLambda2(box, this, (byte) 0);
        return measureScope.layout(obj2, obj3, EmptyMapHolder.EMPTY, obj4);
    }
}
