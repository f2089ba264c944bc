/*
 * Layout node that sizes its child to the selected entry of steps and shifts it by that entry's
 * offset, animating both when the selection changes. The first measure only records the width and
 * offset in endOffset and startOffset. Later measures create endAnchor and startAnchor seeded from
 * those values and launch an AnimateStepTask on the node's scope whenever a new value differs from
 * an anchor's target. Measurement then reads the anchors' current values, falling back to the raw
 * step values until an anchor exists.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.MeasureResult;
import java.util.List;

public final class ValueRangeLayoutNode extends Modifier.Node implements LayoutNodeMeasure {
    public StateHolder steps;

    /**
     * Must index into steps whenever the list is non-empty, or List.get throws.
     */
    public int index;
    /**
     * True picks the step's innerWidth, false its fullWidth.
     */
    public boolean useEnd;

    public StateSource sliderState;

    public AnimatableValue startAnchor;

    public AnimatableValue endAnchor;

    public Dp startOffset;

    public Dp endOffset;

    @Override
    public final MeasureResult measureChild(rr1 measureScope, IntrinsicSizeProvider constraints, long bounds
    ) {
        ValueConverter spec =
                Converters.dp;
        boolean empty = ((List) this.steps.getValue()).isEmpty();
        EmptyAttributes noAttributes = EmptyAttributes.INSTANCE;
        // An empty list lays out a 0 by 0 box and leaves the anchors untouched.
        if (empty) {
            return measureScope.t0(
                    0,
                    0,
                    noAttributes,
                    new TypedConverter((byte) 27));
        }

        // Width of the selected step; animated towards once a previous value exists
        float width;
        if (this.useEnd) {
            width = ((StepBounds) ((List) this.steps.getValue()).get(this.index)).innerWidth;
        } else {
            width = ((StepBounds) ((List) this.steps.getValue()).get(this.index)).fullWidth;
        }

        Dp endValue = this.endOffset;
        // Worked case: a first measure at width 40 only stores 40 in endOffset; a later measure at
        // 60 creates endAnchor from that 40 and launches task kind 0 if 60 differs from the
        // anchor's target.
        if (endValue != null) {
            AnimatableValue widthAnimation = this.endAnchor;

            if (widthAnimation == null) {
                widthAnimation = new AnimatableValue(
                    endValue, spec,
                        null,
                        12
                    );
                this.endAnchor = widthAnimation;
            }

            if (!DpValue.isEqual(
                width,
                    DpValue.unbox(widthAnimation.target.getValue())
            )) {
                BuildersKt.launch(this.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateStepTask(
                            widthAnimation,
                            width,
                            this,
                            null,
                            (byte) 0));
            }
        } else {
            this.endOffset = DpValue.box(width);
        }

        float offset =
                ((StepBounds) ((List) this.steps
                .getValue())
                .get(this.index)).offset;

        Dp startValue = this.startOffset;
        if (startValue != null) {
            AnimatableValue offsetAnimation = this.startAnchor;
            if (offsetAnimation == null) {
                offsetAnimation = new AnimatableValue(
                        startValue,
                        spec,
                        null,
                        12
                    );
                this.startAnchor = offsetAnimation;
            }

            if (!DpValue.isEqual(
                offset,
                DpValue.unbox(offsetAnimation.target.getValue())
            )) {
                // Kind 1 is used for the offset task, kind 0 for the width task.
                BuildersKt.launch(this.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateStepTask(
                            offsetAnimation,
                            offset,
                            this,
                            null,
                            (byte) 1
                        ));
            }
        } else {
            this.startOffset = DpValue.box(offset);
        }

        ac1 direction = measureScope.getLayoutDirection();
        AnimatableValue startAnchor = this.startAnchor;

        // Right-to-left negates the offset after the anchor is read, so 24 becomes -24.
        if (direction == ac1.Ltr) {
            if (startAnchor != null) {
                offset = DpValue.unbox(startAnchor.value());
            }
        } else {
            if (startAnchor != null) {
                offset = DpValue.unbox(startAnchor.value());
            }
            offset = -offset;
        }

        AnimatableValue endAnchor = this.endAnchor;
        if (endAnchor != null) {
            width = DpValue.unbox(endAnchor.value());
        }

        // The same width value fills two slots of the constraints copied from bounds.
        LayoutBox box =
                constraints.measure(
                    PackedInsetsAccessor.copy(
                            bounds,
                            measureScope.d0(width),
                            measureScope.d0(width),
                            0,
                            0,
                            12
                        ));

        // The layout takes the box's originX and originY, and the PlaceAction of kind 3 carries
        // the box and offset.
        return measureScope.t0(
                box.originX,
                box.originY,
                noAttributes,
                new PlaceAction(
                        box,
                        offset,
                        (byte) 3));
    }

}
