/*
 * Turns a scroll delta into a consumed amount, and the mode byte decides how target and state are
 * read. Mode 0 and every mode from 2 up compute a new value, report it through j5.b on the state
 * and return its difference from the current value. Mode 1 passes the delta through the fling
 * object's chain of calls.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
public final class FlingScrollFunction implements FloatFunction {
    public final byte mode;
    public final Object state;
    public final Object target;

    public FlingScrollFunction(Object target, Object state, byte mode) {
        this.mode = mode;
        this.target = target;
        this.state = state;
    }

    // Applies the scroll delta according to the selected mode and returns the consumed amount.
    @Override
    public final float invoke(float delta) {
        byte mode = this.mode;
        Object state = this.state;
        Object target = this.target;
        switch (mode) {
            case 0: {
                ScrollAnimation scrollAnimation = (ScrollAnimation) target;
                float newValue = scrollAnimation.O.g(delta);
                float consumed = newValue - ((MutableFloatState) scrollAnimation.O.i).getFloatValue();
                j5.b((j5) state, newValue);
                return consumed;
            }
            case 1: {
                yk2 fling = (yk2) target;
                // A zero delta never throws, even when fling.h.a() is false; a nonzero delta in
                // that case aborts with iq0.
                if (Math.abs(delta) != 0.0f && !((Boolean) fling.h.a()).booleanValue()) {
                    throw new iq0("The fling animation was cancelled", (byte) 0);
                }
                return fling.e(fling.h(((vk2) state).a(2, fling.f(fling.i(delta)))));
            }
            default: {
                ProgressState progressState = ((PipelineStage) target).d;
                // A NaN current value counts as 0 before the delta is added, so the sum is not NaN
                // for a non-NaN delta.
                float current = !Float.isNaN(((MutableFloatState) progressState.i).getFloatValue()) ? ((MutableFloatState) progressState.i).getFloatValue() : 0.0f;
                float coerced = ef1.q(current + delta, progressState.e().e(), progressState.e().d());
                float consumed = coerced - ((MutableFloatState) progressState.i).getFloatValue();
                j5.b((j5) state, coerced);
                return consumed;
            }
        }
    }
}
