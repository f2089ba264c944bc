/*
 * Supplies default intrinsic-size queries by routing each one through the single abstract
 * measureChild method. Each default builds a scope fixed to the context's layout direction. It
 * wraps the child in an IntrinsicChild tagged with the requested bound (Min or Max) and dimension,
 * and builds constraints from the one size the caller knows. It then reads the opposite side of
 * the returned MeasureResult. An implementer therefore only writes measureChild, and all four
 * queries reuse that measurement logic.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicSizeProvider extends ModifierPart {
    default int minIntrinsicHeight(IntrinsicMeasureContext context, MeasurableChild child, int width) {
        LayoutDirection layoutDirection = context.getLayoutDirection();
        FixedDirectionScope scope = new FixedDirectionScope(context, layoutDirection);
        // Only the given width goes into the constraints; the answer is the height of the measured
        // result.
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        IntrinsicChild measurable = new IntrinsicChild(child, IntrinsicBound.Min, IntrinsicDimension.Height, (byte) 1);
        return measureChild(scope, measurable, constraints).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicMeasureContext context, MeasurableChild child, int height) {
        LayoutDirection layoutDirection = context.getLayoutDirection();
        FixedDirectionScope scope = new FixedDirectionScope(context, layoutDirection);
        // Only the given height goes into the constraints; the answer is the width of the measured
        // result.
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        IntrinsicChild measurable = new IntrinsicChild(child, IntrinsicBound.Min, IntrinsicDimension.Width, (byte) 1);
        return measureChild(scope, measurable, constraints).getWidth();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureContext context, MeasurableChild child, int height) {
        LayoutDirection layoutDirection = context.getLayoutDirection();
        FixedDirectionScope scope = new FixedDirectionScope(context, layoutDirection);
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        IntrinsicChild measurable = new IntrinsicChild(child, IntrinsicBound.Max, IntrinsicDimension.Width, (byte) 1);
        return measureChild(scope, measurable, constraints).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicMeasureContext context, MeasurableChild child, int width) {
        LayoutDirection layoutDirection = context.getLayoutDirection();
        FixedDirectionScope scope = new FixedDirectionScope(context, layoutDirection);
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        IntrinsicChild measurable = new IntrinsicChild(child, IntrinsicBound.Max, IntrinsicDimension.Height, (byte) 1);
        return measureChild(scope, measurable, constraints).getHeight();
    }

    /**
     * Called by all four defaults with the wrapped child in place of the real one, so
     * implementations must handle IntrinsicChild as the child they measure.
     */
    MeasureResult measureChild(MeasureScope measureScope, MeasurableChild child, long constraints);
}
