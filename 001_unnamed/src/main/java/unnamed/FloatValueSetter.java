package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatValueSetter implements Function1 {
    public final byte mode;
    public final State state;

    public FloatValueSetter(State state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * Reads the holder's float at invocation time, not construction time. Both modes apply it
     * identically: material3's NavigationBarItem and NavigationRailItem indicators' graphics
     * layer (the same body in both), whose alpha is the animated float.
     */
    @Override
    public final Object invoke(Object o) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        State state = this.state;
        GraphicsLayerScope params = (GraphicsLayerScope) o;
        switch (mode) {
            case 0:
                params.setAlpha(((Number) state.getValue()).floatValue());
                return unit;
            default:
                params.setAlpha(((Number) state.getValue()).floatValue());
                return unit;
        }
    }
}
