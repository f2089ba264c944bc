package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatValueSetter implements Function1 {
    public final byte mode;
    public final InfiniteTransition.TransitionAnimationState state;

    public FloatValueSetter(InfiniteTransition.TransitionAnimationState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * Reads the holder's float at invocation time, not construction time. Both modes apply it
     * identically.
     */
    @Override
    public final Object invoke(Object o) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        InfiniteTransition.TransitionAnimationState state = this.state;
        LayerParams params = (LayerParams) o;
        switch (mode) {
            case 0:
                params.applyValue(((Number) state.getValue()).floatValue());
                return unit;
            default:
                params.applyValue(((Number) state.getValue()).floatValue());
                return unit;
        }
    }
}
