/*
 * Tracks a drag on an anchored value: each new offset and velocity is written into the shared
 * RangeSliderParams, and the values just before and after the offset are found through its
 * converter. When the thumb has moved at least half the gap between those two values, the value in
 * the drag direction becomes the new current value, if confirmValueChange accepts it. The first
 * call, while the stored offset is still NaN, only stores the offset.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
public final class RangeSliderState {
    public final RangeSliderParams state;
    /**
     * Gap between the start and end values as converted to floats; it stays NaN until a call made
     * with a valid previous offset.
     */
    public float activeOffsetX = Float.NaN;
    public Object startValue;
    public Object endValue;

    public RangeSliderState(RangeSliderParams state) {
        this.state = state;
    }

    public final void setThumbPositions(float f, float f2) {
        RangeSliderParams state = this.state;
        StateHolder holder = (StateHolder) state.currentValue;
        MutableFloatState offset = (MutableFloatState) state.offset;
        float f3 = offset.getFloatValue();
        // The previous offset is read first so that the drag direction can be found by comparing
        // it with the new offset.
        offset.setFloatValue(f);
        ((MutableFloatState) state.lastVelocity).setFloatValue(f2);
        if (!Float.isNaN(f3)) {
            // A new offset equal to the old one counts as moving forward.
            boolean z = f >= f3;
            float prevValid = state.converter().toFloat(holder.getValue());
            // When the thumb sits exactly on the current value, the neighbour is looked up one
            // unit away in the drag direction, so the pair spans the current value and the next
            // value that way.
            if (offset.getFloatValue() == prevValid) {
                float angle = offset.getFloatValue() + (z ? 1.0f : -1.0f);
                Object fromValue = state.converter().fromFloat(angle, z);
                if (fromValue == null) {
                    fromValue = holder.getValue();
                }
                if (z) {
                    this.startValue = holder.getValue();
                    this.endValue = fromValue;
                } else {
                    this.startValue = fromValue;
                    this.endValue = holder.getValue();
                }
            } else {
                // Otherwise the values on either side of the offset are looked up; a missing one
                // falls back to the current value, which makes the gap 0.
                Object startValue = state.converter().fromFloat(offset.getFloatValue(), false);
                if (startValue == null) {
                    startValue = holder.getValue();
                }
                Object endValue = state.converter().fromFloat(offset.getFloatValue(), true);
                if (endValue == null) {
                    endValue = holder.getValue();
                }
                this.startValue = startValue;
                this.endValue = endValue;
            }
            ValueConverter startConverter = state.converter();
            Object startValue = this.startValue;
            // getClass throws if the value is null, which stops the float conversion from
            // receiving null.
            startValue.getClass();
            float startFraction = startConverter.toFloat(startValue);
            ValueConverter endConverter = state.converter();
            Object endValue = this.endValue;
            endValue.getClass();
            float endFraction = endConverter.toFloat(endValue);
            this.activeOffsetX = Math.abs(startFraction - endFraction);
            float thumbFraction = Math.abs(offset.getFloatValue() - state.converter().toFloat(holder.getValue()));
            // Example: if start converts to 0 and end to 100, the gap is 100; an offset 60 away
            // from the current value reaches the half mark of 50, so the value in the drag
            // direction is offered. An offset 40 away does not, and the current value stays.
            if (thumbFraction >= (this.activeOffsetX / 2.0f)) {
                Object target = z ? this.endValue : this.startValue;
                if (target == null) {
                    target = holder.getValue();
                }
                if ((Boolean) ((UnaryFunction) state.confirmValueChange).invoke(target)) {
                    holder.setValue(target);
                }
            }
        }
    }

    /**
     * Moves the thumb with a velocity of 0.
     */
    public static void setThumbPosition(RangeSliderState rangeSliderState, float f) {
        rangeSliderState.setThumbPositions(f, 0.0f);
    }
}
