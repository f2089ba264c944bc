package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatValueSetter implements Function1 {
    public final byte mode;
    public final FloatStateHolder state;

    public FloatValueSetter(FloatStateHolder state, byte mode) {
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
        FloatStateHolder state = this.state;
        LayerParams params = (LayerParams) o;
        switch (mode) {
            case 0:
                params.applyValue(((Number) state.valueState.getValue()).floatValue());
                return unit;
            default:
                params.applyValue(((Number) state.valueState.getValue()).floatValue());
                return unit;
        }
    }
}
