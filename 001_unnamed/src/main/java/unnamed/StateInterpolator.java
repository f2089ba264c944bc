/*
 * Function0 that computes one derived value of a DragAnchorState for each kind: the current anchor
 * value, the fraction of progress toward the target, the anchors themselves, or the anchors paired
 * with the target. Each call reads the state afresh, so the result reflects the state's values at
 * the time of the call.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class StateInterpolator implements Function0 {
    public final DragAnchorState stateHolder;
    public final byte kind;

    public StateInterpolator(DragAnchorState state, byte kind) {
        this.kind = kind;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DragAnchorState state = this.stateHolder;
                // A non-null drag target is returned at once.
                Object value = ((MutableState) state.dragTargetState).getValue();
                if (value != null) {
                    return value;
                }
                float rotateDegree = ((MutableFloatState) state.offsetState).getFloatValue();
                MutableState animatedState = (MutableState) state.currentValueState;
                // A NaN offset returns the stored current value. Otherwise the anchor closest to
                // the offset is used when the offset differs from the current value's position;
                // for example, offset 120 with the current anchor at 0 picks whichever anchor lies
                // nearest to 120.
                if (!Float.isNaN(rotateDegree)) {
                    float currentPosition = state.getAnchors().positionOf(animatedState.getValue());
                    if (!Float.isNaN(currentPosition) && rotateDegree != currentPosition) {
                        value = state.getAnchors().closestAnchor(rotateDegree);
                        if (value != null) {
                            return value;
                        }
                    }
                }
                return animatedState.getValue();
            case 1:
                DragAnchorState state2 = this.stateHolder;
                float animatedPerc = state2.getAnchors().positionOf(((MutableState) state2.settledValueState).getValue());
                // Signed distance from the settled anchor to the target anchor.
                float pendingPerc = (state2.getAnchors().positionOf(((DerivedState) state2.targetValueState).getValue()) - animatedPerc);
                float abs = Math.abs(pendingPerc);
                // Fraction of the way from the settled anchor to the target, clamped to [0, 1].
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    // Example: settled at 0, target at 200 and offset 50 give 0.25; offset -10
                    // gives a negative fraction, which returns 0, and offset 205 gives 1.025,
                    // which returns 1.
                    float f = (state2.requireOffset() - animatedPerc) / pendingPerc;
                    if (f < 1.0E-6f) {
                        return Float.valueOf(0.0f);
                    }
                    if (!(f > 0.999999f)) {
                        return Float.valueOf(f);
                    }
                }
                // A gap of NaN or at most 1e-6 means the settled and target anchors coincide, so
                // progress counts as complete.
                return Float.valueOf(1.0f);
            case 2:
                DragAnchorState state3 = this.stateHolder;
                return state3.getAnchors();
            default:
                DragAnchorState state4 = this.stateHolder;
                DragAnchors sensitivity = state4.getAnchors();
                Object value2 = ((DerivedState) state4.targetValueState).getValue();
                // Kind 3 and any other byte return the anchors and the target value as one Pair.
                return new Pair(sensitivity, value2);
        }
    }
}
