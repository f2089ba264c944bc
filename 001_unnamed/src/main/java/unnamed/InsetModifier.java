/*
 * Measures a child inside constraints shrunk by an inset on each side and reports a size grown
 * back by the same amounts. The inset on each side is startPadding minus endPadding for the
 * current layout direction. onReset asks for a new measurement only while the node is attached.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
public class InsetModifier extends ModifierBase implements IntrinsicSizeProvider {
    public IntrinsicsPolicy modifier;

    public InsetModifier(IntrinsicsPolicy modifier) {
        this.modifier = modifier;
    }

    @Override
    public final MeasureResult measureChild(MeasureScope measureScope, Constraints constraints, long rtl) {
        // The left inset is the start padding minus the end padding. Example: start left 16 and
        // end left 4 give 12, and the child is placed 12 to the right.
        int horizontalPadding = startPadding.getLeft(measureScope, measureScope.getLayoutDirection()) -
                endPadding.getLeft(measureScope, measureScope.getLayoutDirection());

        int verticalPadding = startPadding.getTop(measureScope) -
                endPadding.getTop(measureScope);

        int totalHorizontal =
                startPadding.getRight(measureScope, measureScope.getLayoutDirection()) -
                        endPadding.getRight(measureScope, measureScope.getLayoutDirection());

        int totalVertical =
                startPadding.getBottom(measureScope) -
                        endPadding.getBottom(measureScope);

        // Both sides are summed. For example, a left inset of 12 and a right inset of 8 give 20,
        // so the child is measured with the constraints offset by -20. The reported width is then
        // the child width plus 20, passed through PackedPadding.width with the packed value.
        int extraWidth = totalHorizontal + horizontalPadding;
        int extraHeight = totalVertical + verticalPadding;

        // the child is measured without the insets and placed offset by the leading ones
        LayoutBox placeable = constraints.measure(PackedPadding.constraints(-extraWidth, -extraHeight, rtl));

        int ConstrainedX = PackedPadding.width(placeable.width + extraWidth, rtl);
        int ConstrainedY = PackedPadding.height(placeable.height + extraHeight, rtl);

        final byte x0 = (byte)0;
        return measureScope.layout(
                ConstrainedX,
                ConstrainedY,
                EmptyMap.INSTANCE,
                new PlacementBlock(placeable, horizontalPadding, verticalPadding, x0));
    }

    @Override
    public final IntrinsicsPolicy wrapWith(IntrinsicsPolicy next) {
        return new ModifierWrapper(next, modifier);
    }

    @Override
    public final void onReset() {
        if (attached) {
            super.onReset();
            // Only an attached node resets and asks for remeasurement; on a detached node this
            // does nothing.
            JsonAccess.invalidateMeasurement(this);
        }
    }
}
